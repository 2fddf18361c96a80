/*
 * A flag that only terminate() can set and nothing clears.
 */
package session

class EncoderSession {
    var terminated = false
        private set

    fun terminate() {
        terminated = true
    }
}
