/*
 * The test class is itself the PositionCallback and the MethodChannel.Result and adds every
 * outcome to got, so each test compares one ordered list. error() joins code, message and details
 * into one string.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.location.*;
import android.os.Looper;
import com.google.android.gms.location.*;
import com.google.android.gms.tasks.Tasks;
import d4.ErrorCodes;
import e4.*;
import java.util.*;
import org.junit.*;
import org.robolectric.*;

@org.junit.runner.RunWith(RobolectricTestRunner.class)
public class LocationCallbacksTest implements c4.PositionCallback, io.flutter.plugin.common.MethodChannel.Result {
    List<Object> got = new ArrayList<>();
    public void onPosition(Location l) { got.add(l); }
    public void onError(ErrorCodes e) { got.add(e); }
    public void success(Object r) { got.add(r); }
    public void error(String c, String m, Object x) { got.add(c + m + x); }

    @Test public void settingsCheck() {
        var d = new TaskDispatcher(new SettingsCheckHandler(this), 0);
        for (boolean gps : new boolean[] {true, false})
            d.onComplete(Tasks.forResult(new LocationSettingsResponse(new LocationSettingsStates(gps, false))));
        d.onComplete(Tasks.forException(new Exception()));
        // A failed task and a task whose response is null both report LOCATION_SERVICES_DISABLED.
        d.onComplete(Tasks.forResult(null));
        // Built the way error() joins its parts, with null details printed as null.
        var e = "LOCATION_SERVICES_DISABLED" + ErrorCodes.locationServicesDisabled.toDescription() + null;
        assertEquals(List.of(true, false, e, e), got);
    }

    @Test public void lastPosition() {
        var l = new Location("gps");
        var d = new TaskDispatcher(this, 0);
        d.onSuccess(l);
        d.onFailure(null);
        // Success forwards the Location itself; failure, even with a null exception, reports
        // errorWhileAcquiringPosition.
        assertEquals(List.of(l, ErrorCodes.errorWhileAcquiringPosition), got);
    }

    @Test public void updatesStart() {
        var ctx = RuntimeEnvironment.getApplication();
        var req = new LocationRequest.Builder(1000).build();
        // Success under 16 starts updates on the gps provider with the same request object.
        new TaskDispatcher(new LocationUpdater(ctx, req, this), 16).onSuccess(null);
        var lm = shadowOf(ctx.getSystemService(LocationManager.class));
        assertEquals(List.of(req), lm.getLocationRequests("gps"));
        var l = new Location("gps");
        lm.simulateLocation(l);
        // The simulated fix shows up in got only after the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(l), got);
    }
}
