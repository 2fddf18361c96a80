/*
 * Marker type for camera callbacks; it declares no methods.
 */
package h0;

public interface CameraCallback {
}
