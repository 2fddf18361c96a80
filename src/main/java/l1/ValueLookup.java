/*
 * Returns the value for a key, or null if there is none.
 */
package l1;

public interface ValueLookup {
    Object lookup(Long key);
}
