/*
 * Copies the platform Insets for a type mask into an x1.InsetValues in left, top, right, bottom
 * order. The underlying calls need API 30.
 */
package g2;

import android.graphics.Insets;
import android.view.WindowInsets;

// Reads insets from the platform; masks are WindowInsets.Type masks.
public final class WindowInsetsImpl {
    private final WindowInsets insets;

    WindowInsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public x1.InsetValues getInsets(int typeMask) {
        return values(insets.getInsets(typeMask));
    }

    /**
     * The platform rejects the IME type here with an IllegalArgumentException.
     */
    public x1.InsetValues getInsetsIgnoringVisibility(int typeMask) {
        return values(insets.getInsetsIgnoringVisibility(typeMask));
    }

    private static x1.InsetValues values(Insets i) {
        return new x1.InsetValues(i.left, i.top, i.right, i.bottom);
    }
}
