/*
 * Unchecked wrapper that keeps the InterruptedException as its cause.
 */
package util

class InterruptedWaitException(cause: InterruptedException) : RuntimeException(cause)
