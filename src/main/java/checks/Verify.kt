/*
 * state throws an IllegalStateException carrying message when condition is false.
 */
package checks

object Verify {
    fun state(message: String, condition: Boolean) = check(condition) { message }
}
