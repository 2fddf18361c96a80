/*
 * Receives either a position fix or one of the ErrorCodes values.
 */
package c4;

import android.location.Location;

public interface PositionCallback {
    void onPosition(Location location);

    void onError(d4.ErrorCodes error);
}
