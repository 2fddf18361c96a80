/*
 * Pushes images, surface requests and capture results through TaskDispatcher callbacks and checks
 * the effect on a CaptureNode, an ImageProcessor, a Flutter SurfaceTextureProducer, a
 * stream-update future and a callback holder. Image tests use tiny ImageReaders so that whether an
 * image can be acquired is set by hand.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.media.ImageReader;
import c0.CaptureNode;
import e1.StreamUpdateCallback;
import h0.*;
import java.util.ArrayList;
import n0.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CaptureCallbacksTest {
    /**
     * A 4x4 reader allowing one acquired image at a time. Drawing once through the surface canvas
     * queues one frame, so a drawn reader has exactly one image to hand out and an undrawn one has
     * none.
     */
    static ImageReaderProxy reader(boolean drawn) {
        var r = ImageReader.newInstance(4, 4, 1, 1);
        var s = r.getSurface();
        if (drawn) s.unlockCanvasAndPost(s.lockCanvas(null));
        return new ImageReaderProxy(r);
    }

    @Test public void imageReachesCaptureNode() {
        var node = new CaptureNode();
        var d = new TaskDispatcher(node, 0);
        var held = reader(true);
        d.onImageAvailable(held);
        // The drawn reader's image is stored on the node.
        assertNotNull(node.image.image);
        d.onImageAvailable(held); // one image held, no request
        // An empty reader with no current request records no error either.
        d.onImageAvailable(reader(false));
        assertNull(node.error);
        node.currentRequest = new m0.CaptureRequest(7);
        d.onImageAvailable(reader(false));
        // With request 7 current, the empty reader produces an error for request 7 whose exception
        // code is 2.
        assertEquals(7, node.error.requestId); assertEquals(2, node.error.exception.code);
        d.onImageAvailable(held);
        // The held reader has already given out its one allowed image, so acquiring again throws
        // IllegalStateException, which becomes the error's cause.
        assertTrue(node.error.exception.getCause() instanceof IllegalStateException);
    }

    @Test public void imageReachesProcessor() {
        var out = new ArrayList<ImageProxyHandle>(); var p = new ImageProcessor(out::add);
        new TaskDispatcher(p, 20).onImageAvailable(reader(true));
        // The single drawn image reaches the output list, and no images remain pending.
        assertNotNull(out.get(0).image);
        assertEquals(0, p.pendingImageCount);
    }

    @Test public void surfaceForRequest() throws Exception {
        var p = new io.flutter.view.SurfaceTextureProducer();
        var req = new SurfaceRequestHandle(new android.util.Size(64, 48));
        new TaskDispatcher(p, 0).configureSurface(req);
        // configureSurface sizes the producer to the request's 64x48 and hands the producer's
        // surface to the request.
        assertEquals("64x48", p.getWidth() + "x" + p.getHeight());
        assertSame(p.getSurface(), req.surface);
        req.markSurfaceDone();
        // After markSurfaceDone, the surface is polled up to 200 times at 10 ms, about two
        // seconds, until it stops being valid.
        for (int i = 0; i < 200 && req.surface.isValid(); i++) Thread.sleep(10);
        assertFalse(req.surface.isValid());
    }

    @Test public void streamUpdate() throws Exception {
        var key = "androidx.camera.video.VideoCapture.streamUpdate";
        var h = new SessionConfigHolder();
        // Creating the future registers a StreamUpdateCallback on the session config builder and a
        // tag under key.
        var f = FutureAdapter.getFuture(new TaskDispatcher(h, 14));
        var tag = h.builder.tagBundle.tags.get(key);
        // The future's toString names the key with its tag in hex.
        assertTrue(f.toString().contains(String.format("%s[0x%x]", key, tag)));
        var cb = (StreamUpdateCallback) h.builder.callbacks.get(0); var result = new TagBundle();
        cb.onCaptureCompleted(result);
        // A result without the tag leaves the future pending.
        assertFalse(f.isDone());
        result.tags.put(key, tag);
        cb.onCaptureCompleted(result);
        // With the matching tag, the future completes with null and the callback is removed.
        assertTrue(f.get() == null && h.builder.callbacks.isEmpty());
        FutureAdapter.getFuture(new TaskDispatcher(h, 14)).cancel(false);
        // Cancelling another such future also removes its callback.
        assertTrue(h.builder.callbacks.isEmpty());
    }

    @Test public void callbackIsSet() {
        var h = new e1.CallbackHolder(); var cb = new CameraCallback() {};
        new TaskDispatcher(h, 0).setCallback(cb);
        assertSame(cb, h.callback);
    }
}
