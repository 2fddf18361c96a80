/*
 * A checked exception with an int code alongside its message and cause.
 */
package h0;

public class CaptureException extends Exception {
    public final int code;

    public CaptureException(String message, int code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
