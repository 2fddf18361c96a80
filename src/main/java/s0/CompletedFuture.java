/*
 * A CancellationFuture completed in its own constructor; NULL_RESULT is one shared instance
 * completed with null.
 */
package s0;

public final class CompletedFuture extends r1.CancellationFuture {
    public static final CompletedFuture NULL_RESULT = new CompletedFuture(null);

    public CompletedFuture(Object value) {
        complete(value);
    }
}
