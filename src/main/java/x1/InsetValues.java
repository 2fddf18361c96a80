/*
 * Immutable insets for four sides with value equality; combine merges two sets side by side.
 */
package x1;

public final class InsetValues {
    public final int left, top, right, bottom;

    public InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // The larger of each side.
    public static InsetValues combine(InsetValues a, InsetValues b) {
        // Example: (0,30,0,0) with (0,10,0,40) gives (0,30,0,40). A null argument throws
        // NullPointerException.
        return new InsetValues(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InsetValues)) return false;
        InsetValues v = (InsetValues) o;
        return left == v.left && top == v.top && right == v.right && bottom == v.bottom;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal insets always hash alike; int
        // overflow simply wraps.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
