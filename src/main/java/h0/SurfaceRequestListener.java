/*
 * Called with a surface request to configure and answer.
 */
package h0;

public interface SurfaceRequestListener {
    void configureSurface(SurfaceRequestHandle request);
}
