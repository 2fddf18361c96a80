/*
 * Keeps a Flutter method channel result so that a reply can be sent later.
 */
package e4;

import io.flutter.plugin.common.MethodChannel;

public final class SettingsCheckHandler {
    public final MethodChannel.Result result;

    public SettingsCheckHandler(MethodChannel.Result result) {
        this.result = result;
    }
}
