/*
 * Forwards each setter to a ContentInfo.Builder created from the clip and source, and build makes
 * a new ContentInfo on every call. On API 31+, ViewContentHelper casts content to ContentInfo, so
 * content there must come from this builder.
 */
package g2;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

// Builds the platform ContentInfo (API 31+).
public final class PlatformContentInfoBuilder implements ContentInfoBuilder {
    private final ContentInfo.Builder builder;

    public PlatformContentInfoBuilder(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    public Object build() {
        return builder.build();
    }
}
