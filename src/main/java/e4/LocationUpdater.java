/*
 * startUpdates registers this object as the listener, so each fix arrives in onLocationChanged and
 * passes straight to callback.onPosition. No errors are reported from this class.
 */
package e4;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationRequest;

// Asks the platform for GPS fixes and hands each one to the position callback on the main thread.
public final class LocationUpdater implements LocationListener {
    public final LocationRequest locationRequest;
    private final Context context;
    private final c4.PositionCallback callback;

    public LocationUpdater(Context context, LocationRequest locationRequest, c4.PositionCallback callback) {
        this.context = context;
        this.locationRequest = locationRequest;
        this.callback = callback;
    }

    public void startUpdates(LocationRequest request) {
        // Uses the request passed in, not the locationRequest field. The main executor puts
        // callbacks on the main thread, and this overload needs API 31. Without location
        // permission the platform throws SecurityException.
        context.getSystemService(LocationManager.class)
                .requestLocationUpdates(LocationManager.GPS_PROVIDER, request, context.getMainExecutor(), this);
    }

    @Override
    public void onLocationChanged(Location location) {
        callback.onPosition(location);
    }
}
