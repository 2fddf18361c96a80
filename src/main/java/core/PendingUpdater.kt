/*
 * Implementations share pending with their callers, so the waiting value can be swapped and read
 * atomically from any thread.
 */
package core

import java.util.concurrent.atomic.AtomicReference

/** Caller's: a value waiting to be applied by update() unless it equals current(). */
interface PendingUpdater {
    val pending: AtomicReference<Any?>
    fun current(): Int
    fun update()
}
