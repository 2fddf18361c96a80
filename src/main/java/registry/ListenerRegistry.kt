/*
 * Holds a mutable list of arbitrary entries, nulls allowed, exposed to Java as a field.
 */
package registry

class ListenerRegistry {
    @JvmField val entries = ArrayList<Any?>()
}
