/*
 * Construction starts a dedicated HandlerThread and binds handler to its looper. rotationProvider
 * is built only on first access, with the constructor's context. state starts UNINITIALIZED.
 */
package h0;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.HandlerThread;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The camera runtime; its handler runs on the thread executorHandle stands for. */
public final class CameraInstance {
    public final CancellationSignal initializer = new CancellationSignal();
    public final Lazy<RotationProvider> rotationProvider;
    public final n0.CameraRepository repository = new n0.CameraRepository();
    public final Executor executor;
    public final registry.ListenerRegistry observers = new registry.ListenerRegistry();
    public final Object lock = new Object();
    public final HandlerThread executorHandle = new HandlerThread("CameraInstance");
    public final Handler handler;
    public core.RuntimeState state = core.RuntimeState.UNINITIALIZED;
    public ListenableFuture<Object> shutdownFuture;

    public CameraInstance(Context context, Executor executor) {
        this.executor = executor;
        rotationProvider = LazyKt.lazy(() -> new RotationProvider(context));
        // The thread must start before getLooper is called; otherwise getLooper returns null and
        // the Handler constructor fails.
        executorHandle.start();
        handler = new Handler(executorHandle.getLooper());
    }

    public static void release(HandlerThread executorHandle) {
        // quitSafely lets messages that are already due finish, drops later ones, and then ends
        // the thread.
        executorHandle.quitSafely();
    }
}
