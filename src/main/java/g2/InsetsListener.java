/*
 * Receives a view's insets and returns the insets to pass on.
 */
package g2;

import android.view.View;

public interface InsetsListener {
    WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets);
}
