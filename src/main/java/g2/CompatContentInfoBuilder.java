/*
 * clip and source are set directly on the fields. build returns this same object, which
 * ViewContentHelper casts back to read clip, so a later setter call also changes content that was
 * already built.
 */
package g2;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

// Content below API 31: the builder itself is the content it builds.
public final class CompatContentInfoBuilder implements ContentInfoBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public Object build() {
        return this;
    }
}
