/*
 * provideSurface must run before markSurfaceDone, which needs the executor and consumer that
 * provideSurface stores.
 */
package h0;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** A camera's request for a surface of a resolution; the result goes to the consumer once the request is done with it. */
public class SurfaceRequestHandle {
    public final Size resolution;
    public Surface surface;
    private Executor executor;
    private Consumer<Surface> resultConsumer;

    public SurfaceRequestHandle(Size resolution) {
        this.resolution = resolution;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer<Surface> resultConsumer) {
        this.surface = surface;
        this.executor = executor;
        this.resultConsumer = resultConsumer;
    }

    public void markSurfaceDone() {
        // Capturing the surface now means a later provideSurface cannot change what the consumer
        // receives, even if the task runs afterwards.
        Surface done = surface;
        executor.execute(() -> resultConsumer.accept(done));
    }
}
