/*
 * Two Robolectric tests of DispatchHolder callbacks over camera runtime objects. The first fails a
 * provider from a worker thread while the test thread pumps the main looper. It checks the
 * shutdown that follows, then checks that the same failure throws once the runtime is
 * initializing. The second covers small cases in turn: a PendingTask run on success, unregistering
 * from a ListenerRegistry, creation-state slots, lens-facing filters, and a pending value that
 * triggers an update only on change.
 */
package app.camera

import android.os.Looper.getMainLooper
import atomic.AtomicSlot
import core.PendingUpdater
import core.RuntimeState
import h0.CameraInstance
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import provider.CameraProviderState
import registry.ListenerRegistry
import runtime.*
import selector.*
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class RuntimeCallbacksTest {
    @Test fun initFailureShutsRuntimeDown() {
        val ps = CameraProviderState()
        val rt = CameraInstance(RuntimeEnvironment.getApplication(), r0.DirectExecutor.INSTANCE)
        ps.runtime = rt
        // Starting from INITIALIZED, the failure shuts the runtime down; under INITIALIZING it
        // throws instead, as the end of the test shows.
        rt.state = RuntimeState.INITIALIZED
        val other = ObserverEntry(0)
        rt.observers.entries.addAll(listOf(ObserverEntry(ps), other))
        var by: Thread? = null
        // The closer records which thread calls it, so the test can prove cameras are closed on
        // the main thread.
        ps.cameraCache["c"] = AutoCloseable { by = Thread.currentThread() }
        ps.infoCache["c"] = 1
        // The failure runs on a worker while this loop idles the main looper until the worker
        // ends, so main-thread work posted by the failure path gets run.
        val w = thread { DispatchHolder(ps, 8).onFailure(Exception()) }
        while (w.isAlive) shadowOf(getMainLooper()).idle()
        assertSame(getMainLooper().thread, by)
        assertEquals(RuntimeState.SHUTDOWN, rt.state)
        // Afterwards the shutdown future is done and both caches are empty.
        assertTrue(ps.shutdownFuture!!.isDone && ps.cameraCache.isEmpty() && ps.infoCache.isEmpty())
        // Only the ObserverEntry wrapping ps is removed; other, wrapping 0, stays.
        assertEquals(listOf(other), rt.observers.entries)
        rt.state = RuntimeState.INITIALIZING
        assertThrows(IllegalStateException::class.java) { DispatchHolder(ps, 8).onFailure(Exception()) }
    }

    @Test fun smallCallbacks() {
        var ran = false
        DispatchHolder(work.PendingTask { ran = true }, 3).onSuccess(null)
        assertTrue(ran)
        val reg = ListenerRegistry()
        val on = Registration(true)
        reg.entries.addAll(listOf(on, Registration(false)))
        // toList copies entries because unregistering removes from the list being walked. Of one
        // active and one inactive Registration, only the active one remains.
        reg.entries.toList().forEach { DispatchHolder(reg, 0).unregister(it as Registration) }
        assertEquals(listOf(on), reg.entries)
        val c = DispatchHolder(object : CreationOwner {})
        // A holder over a CreationOwner exposes an AtomicSlot that starts at PENDING, and
        // markCreated moves it to CREATED.
        val slot = c.slot as AtomicSlot
        assertEquals(CreationState.PENDING, slot.value)
        c.markCreated()
        assertEquals(CreationState.CREATED, slot.value)
        val a = DispatchHolder(object : CreationOwner {})
        // awaitCreation on a fresh holder leaves the slot at CREATING, and calling it again throws
        // NullPointerException.
        runBlocking { a.awaitCreation() }
        assertEquals(CreationState.CREATING, (a.slot as AtomicSlot).value)
        assertThrows(NullPointerException::class.java) { runBlocking { a.awaitCreation() } }
        val l = DispatchHolder(20)
        l.addLensFacing(1)
        l.addLensFacing(0)
        // Filters come back in insertion order, 1 then 0, so the slot set keeps order; -1 is
        // refused with IllegalStateException.
        assertEquals(listOf(1, 0), (l.slot as Set<*>).map { (it as LensFilter).lensFacing })
        assertThrows(IllegalStateException::class.java) { l.addLensFacing(-1) }
        var updates = 0
        val u = object : PendingUpdater {
            override val pending = AtomicReference<Any?>(3)
            override fun current() = 3
            override fun update() { updates++ }
        }
        // pending equals current at 3, so this call makes no update. After pending becomes 4, two
        // more calls give one update in total, because the second finds nothing new.
        DispatchHolder(u, 0).applyPending()
        u.pending.set(4)
        repeat(2) { DispatchHolder(u, 0).applyPending() }
        assertEquals(1, updates)
    }
}
