// Stand-in for the Flutter engine's TextureRegistry: the surface producer that the app draws camera frames into.
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry {
    interface SurfaceProducer {
        void setCallback(Callback callback);

        void setSize(int width, int height);

        Surface getSurface();

        /**
         * Empty here; Flutter's Callback declares surface lifecycle methods.
         */
        interface Callback {
        }
    }
}
