/*
 * Only cancel also completes cancellationFuture. setCancelled reaches the same cancelled state,
 * and isCancelled is true after it, without touching cancellationFuture.
 */
package r1;

import java.util.concurrent.CancellationException;

/** The future handed out by FutureAdapter, completed by its producer; the first outcome wins. */
public final class Completer extends CancellationFuture {
    public final CancellationFuture cancellationFuture = new CancellationFuture();
    /**
     * toString prints label, which FutureAdapter sets from the resolver's description; null prints
     * as null.
     */
    public Object label;

    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable t) {
        return completeExceptionally(t);
    }

    public boolean setCancelled() {
        return completeExceptionally(new CancellationException());
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        // Returns true whenever the future ends up cancelled, even by an earlier call. Completing
        // cancellationFuture a second time has no effect.
        boolean cancelled = super.cancel(mayInterrupt);
        if (cancelled) {
            cancellationFuture.complete(null);
        }
        return cancelled;
    }

    @Override
    public String toString() {
        return String.valueOf(label);
    }
}
