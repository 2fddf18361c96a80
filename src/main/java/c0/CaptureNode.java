/*
 * Each handler call replaces its field outright, so only the most recent image and error survive.
 * Callers set currentRequest; nothing in this class changes it.
 */
package c0;

import h0.ImageProxyHandle;
import m0.CaptureError;
import m0.CaptureRequest;

/** Takes captured images for the current request; keeps the last image and error it was handed. */
public class CaptureNode {
    public CaptureRequest currentRequest;
    public ImageProxyHandle image;
    public CaptureError error;

    public void handleImage(ImageProxyHandle image) {
        this.image = image;
    }

    public void handleError(CaptureError error) {
        this.error = error;
    }
}
