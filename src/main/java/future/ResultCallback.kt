/*
 * Reports either a success value, possibly null, or a failure.
 */
package future

interface ResultCallback {
    fun onSuccess(value: Any?)
    fun onFailure(t: Throwable)
}
