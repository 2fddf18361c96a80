/*
 * Lets callers set the link and extras and then build, without knowing the implementation.
 */
package g2;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}
