/*
 * Carries an error code, a message and optional details as a Throwable. The message also goes to
 * the superclass, so getMessage returns it.
 */
package a4;

public final class PigeonError extends Throwable {
    public final String code;
    public final String message;
    public final Object details;

    public PigeonError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
