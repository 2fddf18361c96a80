// Stand-in for the Flutter engine's surface producer: a Surface backed by a SurfaceTexture of the size set.
package io.flutter.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureProducer implements TextureRegistry.SurfaceProducer {
    private final SurfaceTexture texture = new SurfaceTexture(0);
    private Surface surface;
    private Callback callback;
    private int width;
    private int height;

    @Override
    public void setCallback(Callback callback) {
        // Only stored; this stub never calls it, whereas Flutter notifies the callback as the
        // surface becomes available or is cleaned up.
        this.callback = callback;
    }

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        texture.setDefaultBufferSize(width, height);
    }

    @Override
    public Surface getSurface() {
        if (surface == null) {
            surface = new Surface(texture);
        }
        return surface;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
