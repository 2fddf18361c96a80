/*
 * Tracks whether the lease is closed. close is idempotent, and only this class can set the flag.
 */
package core

class FrameLease {
    var closed = false
        private set

    fun close() {
        closed = true
    }
}
