/*
 * Any mode other than 14, not just 13, reads elapsedRealtime, which keeps counting during deep
 * sleep.
 */
package timing

import android.os.SystemClock

/** Mode 14 reads the wall clock, 13 the uptime clock. */
class ClockSource(private val mode: Int) {
    fun time(): Long = if (mode == 14) System.currentTimeMillis() else SystemClock.elapsedRealtime()
}
