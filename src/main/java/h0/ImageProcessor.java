/*
 * processImage takes the newest image and hands it to output outside the lock, then lowers
 * pendingImageCount under the lock. The image is null when the reader had none, and output still
 * receives it.
 */
package h0;

import java.util.function.Consumer;
import n0.ImageReaderProxy;

/** Takes images from a reader and hands them on; pendingImageCount counts those not yet processed. */
public class ImageProcessor {
    public final Object lock = new Object();
    public int pendingImageCount;
    private final Consumer<ImageProxyHandle> output;

    public ImageProcessor(Consumer<ImageProxyHandle> output) {
        this.output = output;
    }

    public void processImage(ImageReaderProxy reader) {
        ImageProxyHandle image = reader.acquireLatestImage();
        output.accept(image);
        synchronized (lock) {
            pendingImageCount--;
        }
    }
}
