/*
 * Holds the latest insets; subclasses react in onInsetsChanged.
 */
package j2;

import x1.InsetValues;

public abstract class InsetsConsumer {
    public InsetValues insets, insetsIgnoringVisibility;

    public abstract void onInsetsChanged();
}
