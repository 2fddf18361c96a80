/*
 * Returning null from onReceiveContent tells the platform that all content was consumed. receive
 * appends String.valueOf of each item's URI, so an item without one adds the text null.
 */
package m;

import android.content.ClipData;
import android.content.Context;
import android.view.ContentInfo;
import android.widget.EditText;

// A text field that takes received content by appending each item's URI.
public class ContentReceiverView extends EditText {
    public ContentReceiverView(Context context) {
        super(context);
    }

    @Override
    public ContentInfo onReceiveContent(ContentInfo payload) {
        receive(payload.getClip());
        return null;
    }

    public void receive(ClipData clip) {
        for (int i = 0; i < clip.getItemCount(); i++) append(String.valueOf(clip.getItemAt(i).getUri()));
    }
}
