/*
 * A fixed ValueSupplier: get always returns the constructor value, even null.
 */
package supply

class ValueHolder(@JvmField val value: Any?) : ValueSupplier {
    override fun get(): Any? = value
}
