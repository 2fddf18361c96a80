/*
 * The latch is counted down only after the task returns normally; if the task throws, countDown is
 * skipped and anyone waiting on the latch keeps waiting.
 */
package videoenc

import java.util.concurrent.CountDownLatch

/** Index 29: runs the task, then counts the latch down. */
class IndexedRunnable(index: Int, private val task: Any, private val latch: Any) : Runnable {
    override fun run() {
        (task as Runnable).run()
        (latch as CountDownLatch).countDown()
    }
}
