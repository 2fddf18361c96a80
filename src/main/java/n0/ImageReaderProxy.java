/*
 * acquireLatestImage returns null when the reader has no image. Otherwise it returns a new handle
 * around the newest image.
 */
package n0;

import android.media.Image;
import android.media.ImageReader;
import h0.ImageProxyHandle;

public class ImageReaderProxy {
    private final ImageReader reader;

    public ImageReaderProxy(ImageReader reader) {
        this.reader = reader;
    }

    public ImageProxyHandle acquireLatestImage() {
        Image image = reader.acquireLatestImage();
        return image == null ? null : new ImageProxyHandle(image);
    }
}
