/*
 * Three untyped slots serve two roles. As an InputContentInfoWrapper, the getters cast them to a
 * content Uri, a ClipDescription and a link Uri. For scheduling, schedule casts the first slot to
 * a Context and posts a JobScheduler job describing a TransportTarget. Slots are cast only when
 * read, so a holder built for one role throws ClassCastException when used in the other.
 */
package support

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ClipDescription
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.PersistableBundle
import i2.InputContentInfoWrapper
import transport.TransportTarget

/**
 * Three slots by mode. 1: application Context, wall clock, uptime clock. 13: content Uri,
 * description, link Uri. 0 (scheduler): Context.
 */
class TripleHolder(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, mode: Int) :
    InputContentInfoWrapper {
    override fun requestPermission() {}

    /**
     * No platform object sits behind these slots, so unwrap always yields null.
     */
    override fun unwrap(): Any? = null

    /**
     * The cast is to a nullable type, so an empty second slot gives null rather than throwing;
     * getLinkUri treats the third slot the same way, while getContentUri requires a Uri.
     */
    override fun getDescription(): ClipDescription? = second as ClipDescription?

    override fun getContentUri(): Uri = first as Uri

    override fun getLinkUri(): Uri? = third as Uri?

    /** Schedules a job for the context, replacing one pending for it. */
    fun schedule(target: TransportTarget, attempt: Int, force: Boolean) {
        // Needs a Context in the first slot, else ClassCastException.
        val context = first as Context
        val jobs = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // Only the target's name, its priority and the attempt number travel with the job as
        // extras.
        val extras = PersistableBundle()
        extras.putString("backendName", target.backendName)
        extras.putInt("priority", target.priority)
        extras.putInt("attemptNumber", attempt)
        // The job id is target.hashCode(), which for the data class covers name, priority and
        // extras. Scheduling an equal target again therefore replaces its pending job, while
        // targets that differ in any field get separate jobs, as contexts a and b do in
        // EventStoreTest.
        jobs.schedule(
            JobInfo.Builder(target.hashCode(), ComponentName(context, ReschedulerJobService::class.java))
                .setMinimumLatency(0).setExtras(extras).build() // API < 29 refuses a job without a constraint
        )
    }
}
