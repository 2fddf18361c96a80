/*
 * Wraps one android.media.Image, which is never null when ImageReaderProxy builds the handle.
 */
package h0;

import android.media.Image;

public final class ImageProxyHandle {
    public final Image image;

    public ImageProxyHandle(Image image) {
        this.image = image;
    }
}
