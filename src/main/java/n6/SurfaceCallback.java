/*
 * Links a Flutter surface producer's callbacks to the camera surface request they serve.
 */
package n6;

import h0.SurfaceRequestHandle;
import io.flutter.view.TextureRegistry;

public final class SurfaceCallback implements TextureRegistry.SurfaceProducer.Callback {
    public final SurfaceRequestHandle request;

    public SurfaceCallback(SurfaceRequestHandle request) {
        this.request = request;
    }
}
