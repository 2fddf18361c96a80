/*
 * Wraps the platform insets in a WindowInsetsImpl built once at construction.
 */
package g2;

import android.view.WindowInsets;

public final class WindowInsetsHolder {
    public final WindowInsetsImpl impl;

    public WindowInsetsHolder(WindowInsets insets) {
        impl = new WindowInsetsImpl(insets);
    }
}
