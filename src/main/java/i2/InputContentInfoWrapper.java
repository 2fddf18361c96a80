/*
 * unwrap returns the underlying platform object, and getLinkUri may return null when no link was
 * given.
 */
package i2;

import android.content.ClipDescription;
import android.net.Uri;

// Content a keyboard commits: its URI, description and optional link.
public interface InputContentInfoWrapper {
    void requestPermission();

    Object unwrap();

    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();
}
