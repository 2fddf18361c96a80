/*
 * Forwards straight to android.util.Log; warn accepts a null throwable and then logs only the
 * message.
 */
package core

import android.util.Log

/** The camera code's logger. */
object CamLog {
    @JvmStatic
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun warn(tag: String, msg: String, t: Throwable?) {
        Log.w(tag, msg, t)
    }
}
