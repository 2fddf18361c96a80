/*
 * Carries one long identifier, fixed at construction and never changed.
 */
package a4;

public final class ReferenceRemoval {
    public final long identifier;

    public ReferenceRemoval(long identifier) {
        this.identifier = identifier;
    }
}
