/*
 * Keeps a reference to the proxy API that this wrapper belongs to.
 */
package b4;

// The Geocoder that Dart created.
public final class GeocoderWrapper {
    final GeocoderProxyApi api;

    public GeocoderWrapper(GeocoderProxyApi api) {
        this.api = api;
    }
}
