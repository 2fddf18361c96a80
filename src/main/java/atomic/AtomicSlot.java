/*
 * Holds one object that can be replaced atomically through a single shared updater.
 */
package atomic;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Java for a volatile field with a static updater. */
public final class AtomicSlot {
    /**
     * The updater finds the field by the name "value" when the class loads. That field must stay
     * volatile, of type Object and named value, or class initialisation fails.
     */
    public static final AtomicReferenceFieldUpdater<AtomicSlot, Object> UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(AtomicSlot.class, Object.class, "value");
    public volatile Object value;

    public AtomicSlot(Object value) {
        this.value = value;
    }

    /**
     * Compares by reference, not by equals: swapping from an equal but distinct object returns
     * false and leaves value unchanged.
     */
    public boolean compareAndSwap(Object expect, Object update) {
        return UPDATER.compareAndSet(this, expect, update);
    }
}
