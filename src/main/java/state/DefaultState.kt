/*
 * Has no members, so its instances differ only by identity.
 */
package state

class DefaultState
