/*
 * Marker interface with no members; tests pass anonymous implementations of it.
 */
package runtime

interface CreationOwner
