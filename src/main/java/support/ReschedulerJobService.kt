/*
 * Both callbacks return false, so each job ends as soon as it starts and a stopped job is not
 * rescheduled.
 */
package support

import android.app.job.JobParameters
import android.app.job.JobService

/** Target of the rescheduled jobs; delivering the events belongs to the transport side. */
class ReschedulerJobService : JobService() {
    override fun onStartJob(params: JobParameters): Boolean = false

    override fun onStopJob(params: JobParameters): Boolean = false
}
