/*
 * Consumes an input and returns Void, so the result is always null.
 */
package d1;

public interface VoidFunction {
    Void invoke(Object input);
}
