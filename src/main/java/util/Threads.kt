/*
 * True only when the calling thread's Looper is the main one; a thread with no Looper gets false.
 */
package util

import android.os.Looper

object Threads {
    fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()
}
