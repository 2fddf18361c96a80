/*
 * Below API 31, only a ContentReceiverView accepts content. It takes the whole clip, so null is
 * returned; any other view gets the content back unchanged.
 */
package g2;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class ViewContentHelper {
    // Hands the content to the view; returns what it did not take, or null.
    public static Object performReceiveContent(View view, Object content) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return view.performReceiveContent((ContentInfo) content);
        if (!(view instanceof m.ContentReceiverView)) return content;
        ((m.ContentReceiverView) view).receive(((CompatContentInfoBuilder) content).clip);
        return null;
    }
}
