/*
 * Keeps the shared registrar so that the bounds API can reach its instance manager.
 */
package a4;

public class GeographicBoundsApi {
    public final ProxyApiRegistrar registrar;

    public GeographicBoundsApi(ProxyApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
