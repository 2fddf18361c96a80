/*
 * Builds futures with FutureAdapter.getFuture over TaskDispatcher targets and checks how each one
 * ends: data fetches, coroutine Jobs, a completer reference on cancel, and camera-runtime
 * shutdown. A last test covers two function-style dispatchers.
 */
package app.dispatch;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import h0.*;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.*;
import n0.CameraHandle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.google.common.util.concurrent.ListenableFuture;

@RunWith(RobolectricTestRunner.class)
public class FutureAndShutdownTest {
    static ListenableFuture future(Object t, int mode) {
        return FutureAdapter.getFuture(new TaskDispatcher(t, mode));
    }

    /**
     * A failed future's get throws ExecutionException, and this asserts only that.
     */
    static void fails(ListenableFuture f) {
        assertThrows(ExecutionException.class, f::get);
    }

    @Test public void fetchJobAndCancel() throws Exception {
        ListenableFuture v = future((a1.DataFetcher) () -> "v", 3);
        // The fetcher's value completes the future, and toString carries a [fetch@ tag.
        assertEquals("v", v.get(5, SECONDS));
        assertTrue(v.toString().contains("[fetch@"));
        // A throwing fetcher fails the future, and so does a plain String target built with 27.
        fails(future((a1.DataFetcher) () -> { throw new IOException(); }, 3));
        fails(future("no repository", 27));
        // Job(null) makes parentless jobs, and each future follows its job: completion gives null,
        // cancellation cancels the future, and exceptional completion fails it.
        CompletableJob done = JobKt.Job(null), stop = JobKt.Job(null), fail = JobKt.Job(null);
        ListenableFuture d = future(done, 0), s = future(stop, 0),
                f = future(fail, 0);
        done.complete();
        stop.cancel(null);
        fail.completeExceptionally(new IOException());
        assertNull(d.get());
        assertTrue(s.isCancelled());
        fails(f);
        AtomicReference<r1.Completer> ref = new AtomicReference<>();
        future(ref, 24).cancel(true);
        // The reference receives the Completer, and cancelling the future completes that
        // completer's cancellationFuture.
        assertTrue(ref.get().cancellationFuture.isDone());
    }

    @Test public void shutdownWaitsForCameras() throws Exception {
        CameraInstance rt = new CameraInstance(RuntimeEnvironment.getApplication(), r0.DirectExecutor.INSTANCE);
        // With no cameras, shutdown is done at once.
        assertTrue(future(rt, 19).isDone());
        ArrayList<Runnable> q = new ArrayList<>();
        rt.repository.cameras.put("0", new CameraHandle(q::add));
        rt.repository.cameras.put("1", new CameraHandle(q::add));
        RotationProvider rp = rt.rotationProvider.getValue();
        rp.rotation = 1;
        // With two cameras, shutdown resets rotation to -1 and empties cameras right away, but its
        // future waits for each CameraHandle's queued release runnable.
        ListenableFuture down = future(rt, 19);
        assertEquals(-1, rp.rotation);
        assertTrue(rt.repository.cameras.isEmpty());
        q.get(0).run();
        assertFalse(down.isDone());
        q.get(1).run();
        // Only after the second runnable does the future complete with null, leaving
        // releasingCameras empty.
        assertNull(down.get(0, SECONDS));
        assertTrue(rt.repository.releasingCameras.isEmpty());
    }

    @Test public void transforms() throws Exception {
        // A CallbackDispatcher over a Transform, wrapped again, resolves apply("a") to a!.
        assertEquals("a!", new TaskDispatcher(new b0.CallbackDispatcher((p.Transform) x -> x + "!", 3), 0).apply("a").get());
        Object[] seen = new Object[1];
        // applyFunction hands b to the VoidFunction and returns its null.
        assertNull(new TaskDispatcher((d1.VoidFunction) x -> { seen[0] = x; return null; }, 12).applyFunction("b"));
        assertEquals("b", seen[0]);
    }
}
