/*
 * Holds an orientation listener, a list of listeners and the last rotation; -1 means no rotation
 * has been recorded. The platform listener reports nothing until enable() is called on it.
 */
package h0;

import android.content.Context;
import android.view.OrientationEventListener;
import java.util.ArrayList;

public final class RotationProvider {
    public final Object lock = new Object();
    public final OrientationEventListener orientationListener;
    public final ArrayList<Object> listeners = new ArrayList<>();
    public int rotation = -1;

    public RotationProvider(Context context) {
        orientationListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Nothing in this app enables rotation tracking.
            }
        };
    }
}
