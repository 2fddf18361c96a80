/*
 * close marks the lease closed for good; callers can read the flag but cannot reset it.
 */
package core

class SurfaceLease {
    var closed = false
        private set

    fun close() {
        closed = true
    }
}
