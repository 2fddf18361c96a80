/*
 * addListener runs the listener on the given executor after any outcome, whether a value, a
 * failure or a cancellation. If the future is already complete, the listener is scheduled at once.
 */
package r1;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A settable future; complete() sets it. */
public class CancellationFuture extends CompletableFuture<Object> implements ListenableFuture<Object> {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The stage returned by whenCompleteAsync is dropped, so an exception from the listener
        // does not reach the caller.
        whenCompleteAsync((value, failure) -> listener.run(), executor);
    }
}
