/*
 * Sends message lists through TaskDispatcher.onMessage and reply to Pigeon proxy-API handlers and
 * checks the reply shapes. A success is a one-element list holding null, and an error is code,
 * message and details. The registrar's InstanceManager maps numeric identifiers to the instances
 * created.
 */
package app.dispatch;

import static org.junit.Assert.*;

import a4.*;
import b4.*;
import java.util.*;
import org.junit.*;
import org.robolectric.*;
import s6.*;

@org.junit.runner.RunWith(RobolectricTestRunner.class)
public class GeocodingChannelTest {
    ProxyApiRegistrar reg = new ProxyApiRegistrar();
    InstanceManager im = reg.instanceManager;
    List<Object> got = new ArrayList<>();
    /**
     * ok and err are the two expected reply shapes: [null] and [code, message, details].
     */
    List<?> ok = Collections.singletonList(null), err = List.of("c", "m", "d");

    /**
     * Every reply lands in got, and send returns the newest one as a List.
     */
    List send(Object api, int mode, Object msg) {
        new TaskDispatcher(api, mode).onMessage(msg, got::add);
        return (List) got.get(got.size() - 1);
    }

    @Test public void geocoderIdOnce() {
        var api = new GeocoderProxyApi(reg);
        // Creating a geocoder for id 7 succeeds and registers a GeocoderWrapper.
        assertEquals(ok, send(api, 4, List.of(7L)));
        assertTrue(im.lookup(7L) instanceof GeocoderWrapper);
        var t = send(api, 4, List.of(7L));
        // Reusing id 7 replies with IllegalArgumentException, whose details string starts with the
        // cause, here null, followed by the stack trace.
        assertTrue(t.get(0).equals("IllegalArgumentException") && ((String) t.get(2)).startsWith("Cause: null, Stacktrace: "));
        im.close();
        // After the manager is closed, even a new id is refused with IllegalStateException.
        assertEquals("IllegalStateException", send(api, 4, List.of(8L)).get(0));
    }

    @Test public void bounds() {
        // The message is the id followed by four doubles.
        send(new GeographicBoundsProxyApi(reg), 0, List.of(9L, 1.0, 2.0, 3.0, 4.0));
        // A TaskDispatcher built with 0 over the manager looks up id 9. The bounds hold the
        // doubles in order: lower-left latitude and longitude, then upper-right latitude and
        // longitude.
        var b = (GeographicBounds) new TaskDispatcher(im, 0).applyFunction(9L);
        assertEquals(List.of(1.0, 2.0, 3.0, 4.0), List.of(b.lowerLeftLatitude, b.lowerLeftLongitude, b.upperRightLatitude, b.upperRightLongitude));
    }

    @Test public void newInstanceReply() {
        ResultCallback cb = got::add;
        // Under 5, ok gives a ResultValue holding Unit, and err gives a ResultValue around a
        // ResultFailure whose PigeonError copies code, message and details.
        for (Object r : new Object[] {ok, err}) new TaskDispatcher(cb, 5).reply(r);
        // Under 6, a reply that is not a list becomes a channel-error naming
        // GeographicBounds.pigeon_new.
        new TaskDispatcher(cb, 6).reply("x");
        assertSame(kotlin.Unit.INSTANCE, ((ResultValue) got.get(0)).value);
        assertEquals(err, List.of(failure(1).code, failure(1).message, failure(1).details));
        assertTrue(failure(2).code.equals("channel-error") && failure(2).message.contains("GeographicBounds.pigeon_new"));
    }

    PigeonError failure(int i) { return (PigeonError) ((ResultFailure) ((ResultValue) got.get(i)).value).exception; }

    @Test public void removalFailure() {
        new TaskDispatcher(new ReferenceRemoval(42), 1).reply(err);
        // An error reply for a removal is logged under PigeonProxyApiRegistrar, ending with
        // identifier 42.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").get(0).msg.endsWith(": 42"));
    }
}
