/*
 * Binds the bounds API to a registrar and adds nothing of its own.
 */
package b4;

public class GeographicBoundsProxyApi extends a4.GeographicBoundsApi {
    public GeographicBoundsProxyApi(a4.ProxyApiRegistrar registrar) {
        super(registrar);
    }
}
