/*
 * One unit of work that returns any result, possibly null.
 */
package guard

interface GuardedWork {
    fun perform(): Any?
}
