/*
 * Immutable holder of one value of any type, null included, possibly a ResultFailure.
 */
package s6;

public final class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }
}
