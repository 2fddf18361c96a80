/*
 * Immutable holder of one Throwable; tests read it back from inside a ResultValue.
 */
package s6;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
