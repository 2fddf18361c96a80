/*
 * release builds its future through FutureAdapter, then queues a task on the camera's executor.
 * That task completes whatever completer ref holds when it runs.
 */
package n0;

import app.dispatch.FutureAdapter;
import app.dispatch.TaskDispatcher;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** A camera; it is released on its own executor. */
public final class CameraHandle {
    private final Executor executor;

    public CameraHandle(Executor executor) {
        this.executor = executor;
    }

    public ListenableFuture<Object> release() {
        AtomicReference<r1.Completer> ref = new AtomicReference<>();
        ListenableFuture<Object> released = FutureAdapter.getFuture(new TaskDispatcher(ref, 24));
        // ref is read when the task runs, not when it is queued; with a direct executor, the task
        // runs at once.
        executor.execute(() -> ref.get().set(null));
        return released;
    }
}
