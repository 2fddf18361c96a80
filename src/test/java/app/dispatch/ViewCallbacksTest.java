/*
 * Checks two TaskDispatcher view callbacks. Window insets must reach InsetsTracker consumers only
 * when they change, and committed content must be written into a ContentReceiverView's text.
 */
package app.dispatch;

import static android.view.WindowInsets.Type.*;
import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.graphics.Insets;
import android.net.Uri;
import app.camera.DispatchHolder;
import g2.WindowInsetsHolder;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import x1.InsetValues;

@RunWith(RobolectricTestRunner.class)
public class ViewCallbacksTest {
    List<Object> told = new ArrayList<>();

    class Consumer extends j2.InsetsConsumer {
        public void onInsetsChanged() { told.add(this); }
    }

    @Test
    public void insetsReachConsumersOnlyOnChange() {
        var tracker = new j2.InsetsTracker();
        var a = new Consumer();
        var b = new Consumer();
        tracker.consumers.addAll(List.of(a, b));
        // Status bars (top 30) and tappable element (0,10,0,40) merge per side into (0,30,0,40)
        // for a.insets, and the ime bottom of 300 is not part of it. The ignoring-visibility
        // status bar top of 50 is what b reads.
        var w = new android.view.WindowInsets.Builder().setInsets(statusBars(), Insets.of(0, 30, 0, 0))
                .setInsets(tappableElement(), Insets.of(0, 10, 0, 40)).setInsets(ime(), Insets.of(0, 0, 0, 300))
                .setInsetsIgnoringVisibility(statusBars(), Insets.of(0, 50, 0, 0)).build();
        var d = new TaskDispatcher(tracker, 0);
        d.onApplyWindowInsets(null, new WindowInsetsHolder(w));
        // Consumers are notified in reverse of registration order, b before a.
        assertEquals(List.of(b, a), told);
        assertEquals(new InsetValues(0, 30, 0, 40), a.insets);
        assertEquals(new InsetValues(0, 50, 0, 0), b.insetsIgnoringVisibility);
        told.clear();
        d.onApplyWindowInsets(null, new WindowInsetsHolder(w));
        // The same insets sent again notify no one.
        assertTrue(told.isEmpty());
    }

    @Test
    public void contentGoesIntoField() {
        var view = new m.ContentReceiverView(RuntimeEnvironment.getApplication());
        var d = new TaskDispatcher(view, 0);
        var uri = Uri.parse("content://media/1");
        var desc = new ClipDescription("", new String[]{"image/png"});
        // A holder over a uri and a description commits successfully, and the uri text becomes the
        // view's content.
        assertTrue(d.commitContent(new DispatchHolder(uri, desc, null), 1, null));
        assertEquals(uri.toString(), view.getText().toString());
        // A wrapper whose every method throws SecurityException makes commitContent return false
        // rather than throw.
        Object refusing = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{i2.InputContentInfoWrapper.class}, (p, m, a) -> { throw new SecurityException(); });
        assertFalse(d.commitContent(new DispatchHolder(refusing, 27), 1, null));
    }
}
