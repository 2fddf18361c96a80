/*
 * All state is kept in public fields, and nothing in this class notifies consumers itself.
 */
package j2;

import java.util.ArrayList;
import x1.InsetValues;

// Consumers to tell of inset changes, and the last insets they were told.
public final class InsetsTracker {
    public final ArrayList<InsetsConsumer> consumers = new ArrayList<>();
    public InsetValues insets, insetsIgnoringVisibility;
}
