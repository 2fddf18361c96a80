/*
 * Functional interface with one no-argument method, so Kotlin and Java lambdas convert to it.
 */
package work

fun interface PendingTask {
    fun run()
}
