/*
 * One method supplying any object or null; ValueHolder returns a fixed one.
 */
package supply

interface ValueSupplier {
    fun get(): Any?
}
