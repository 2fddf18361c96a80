/*
 * refOf puts any value, null included, in a new AtomicSlot on every call.
 */
package util

import atomic.AtomicSlot

object Atomics {
    fun refOf(value: Any?) = AtomicSlot(value)
}
