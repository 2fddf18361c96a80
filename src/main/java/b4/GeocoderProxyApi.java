/*
 * Keeps the registrar so that geocoder calls can reach its shared instance manager.
 */
package b4;

public class GeocoderProxyApi {
    public final a4.ProxyApiRegistrar registrar;

    public GeocoderProxyApi(a4.ProxyApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
