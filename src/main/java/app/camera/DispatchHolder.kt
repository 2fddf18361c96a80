/*
 * Runs one of many unrelated jobs (camera shutdown, recording finalization, event-store pruning
 * and rescheduling, profile-install logging, storage checks and small state updates), with the job
 * chosen by the index field fixed at construction. The secondary constructors pair each index with
 * the object stored in slot. The interface methods (perform, onFailure, onSuccess, get, apply,
 * onResult) switch on index or simply cast slot to the type their job needs. A holder built for
 * one job fails with a cast exception if called through another job's method. awaitCreation and
 * markCreated share the atomic state in slot and step it from PENDING through CREATING to CREATED.
 */
package app.camera

import android.content.ClipDescription
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.util.Log
import app.dispatch.FutureAdapter
import app.dispatch.TaskDispatcher
import androidx.profileinstaller.ProfileInstallReceiver
import atomic.AtomicSlot
import checks.Verify
import collect.EmptyItems
import com.coffyou.coffyou.MainActivity
import com.google.common.util.concurrent.ListenableFuture
import core.CamLog
import core.FrameLease
import core.PendingUpdater
import core.RuntimeState
import core.SurfaceLease
import eventstore.ContextRowReader
import eventstore.EventStore
import eventstore.MetadataEntry
import eventstore.RowMapper
import eventstore.SchemaHelper
import eventstore.StoreConfig
import future.ResultCallback
import guard.GuardedWork
import h0.CameraInstance
import input.ContentInfoApi25
import profile.InstallListener
import provider.CameraProviderState
import recording.FileOutput
import recording.RecorderCore
import registry.ListenerRegistry
import runtime.CreationOwner
import runtime.CreationState
import runtime.Registration
import s0.CompletedFuture
import selector.LensFilter
import selector.ObserverEntry
import session.EncoderSession
import splash.SplashInstallerApi31
import startup.ContextRescheduler
import state.DefaultState
import supply.ValueHolder
import supply.ValueSupplier
import support.TripleHolder
import task.IndexedTask
import timing.ClockSource
import transport.TransportTarget
import util.Atomics
import util.InterruptedWaitException
import util.Threads
import videoenc.EncoderInfo
import videoenc.IndexedRunnable
import work.PendingTask
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * slot holds the object the chosen job works on, and index selects the branch in the methods that
 * switch on it; slot is a var, so the object can be replaced after construction.
 */
class DispatchHolder(
    @JvmField var slot: Any?,
    @JvmField val index: Int
) : ValueSupplier, ResultCallback, GuardedWork, RowMapper, InstallListener {

    /**
     * Picks a starting slot from the index: 7 gets a DefaultState, 15 gets null, 20 gets an empty
     * LinkedHashSet (which addLensFacing fills), and any other index gets the shared
     * EmptyItems.INSTANCE.
     */
    constructor(index: Int) : this(
        when (index) {
            7 -> DefaultState()
            15 -> null
            20 -> LinkedHashSet<Any?>()
            else -> EmptyItems.INSTANCE
        },
        index
    )

    /**
     * Uses the API 31 splash installer on Android S and later and the older one below that, and
     * calls install() before the object is stored as slot under index 9.
     */
    constructor(activity: MainActivity) : this(
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) SplashInstallerApi31(activity) else SplashInstaller(activity)).also { it.install() },
        9
    )

    /**
     * Starts slot as an atomic reference holding PENDING, which awaitCreation and markCreated then
     * move forward.
     */
    constructor(owner: CreationOwner) : this(
        Atomics.refOf(CreationState.PENDING),
        4
    )

    constructor(outputOptions: FileOutput) : this(outputOptions, 19)

    /**
     * On API 25 and later the three values are wrapped in ContentInfoApi25, otherwise in a
     * TripleHolder tagged 13; both cases use index 27.
     */
    constructor(contentUri: Uri, clipDescription: ClipDescription?, linkUri: Uri?) : this(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ContentInfoApi25(contentUri, clipDescription, linkUri)
        } else {
            TripleHolder(contentUri, clipDescription, linkUri, 13)
        },
        27
    )

    private fun ignoreFailure(t: Throwable) {}

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    // Groups the metadata rows of the cursor by event id.
    override fun apply(rows: Any?): Any? {
        // slot must already be the caller's HashMap; column 0 is the event id and columns 1 and 2
        // fill the entry, rows with an id already in the map join its existing set, the cursor is
        // not closed here, and the result lives only in the map, so null is returned.
        val entriesByEvent = slot as HashMap<Long, MutableSet<MetadataEntry>>
        val c = rows as Cursor
        while (c.moveToNext()) {
            val eventId = c.getLong(0)
            val entries = entriesByEvent.getOrPut(eventId) { HashSet() }
            entries.add(MetadataEntry(c.getString(1), c.getString(2)))
        }
        return null
    }

    /**
     * Codes without a name here, such as 9 or anything above 11, log an empty message; codes 6, 7
     * and 8 go to the error log with data as the throwable, and every other code goes to debug,
     * e.g. 7 logs "RESULT_IO_EXCEPTION" at error level.
     */
    override fun onResult(resultCode: Int, data: Any?) {
        var message = ""
        when (resultCode) {
            1 -> message = "RESULT_INSTALL_SUCCESS"
            2 -> message = "RESULT_ALREADY_INSTALLED"
            3 -> message = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> message = "RESULT_NOT_WRITABLE"
            5 -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> message = "RESULT_IO_EXCEPTION"
            8 -> message = "RESULT_PARSE_EXCEPTION"
            10 -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        when {
            resultCode != 6 && resultCode != 7 && resultCode != 8 -> {
                Log.d("ProfileInstaller", message)
            }
            else -> {
                // data is cast to Throwable?, so for codes 6 to 8 it must be null or a Throwable.
                Log.e("ProfileInstaller", message, data as Throwable?)
            }
        }
        (slot as ProfileInstallReceiver).setResultCode(resultCode)
    }

    suspend fun awaitCreation() {
        // The compare-and-swap succeeds only while the state is PENDING, so only one caller can
        // move it to CREATING; any other current state makes this throw.
        if (!(slot as AtomicSlot).compareAndSwap(CreationState.PENDING, CreationState.CREATING)) {
            throw NullPointerException()
        }
    }

    override fun perform(): Any? {
        when(index) {
            13 -> {
                val store = slot as EventStore
                // With a clock reading of 100000 and maxAgeMs of 40000 the cutoff is 60000: a row
                // stamped 59999 is deleted, while a row stamped exactly 60000 is kept.
                val cutoffTimestamp = store.clock.time() - store.config.maxAgeMs
                val db: SQLiteDatabase = store.getDatabase()
                db.beginTransaction()
                try {
                    val deletedRows = db.delete(
                        "events",
                        "timestamp_ms < ?",
                        arrayOf<String>(cutoffTimestamp.toString())
                    )
                    db.setTransactionSuccessful()
                    // The return happens inside try, so finally still ends the transaction, which
                    // commits because it was marked successful; if delete throws, ending it
                    // unmarked rolls the delete back.
                    return deletedRows
                } finally {
                    db.endTransaction()
                }
            }
            else -> {
                val rescheduler = slot as ContextRescheduler
                val db: SQLiteDatabase = rescheduler.store.getDatabase()
                db.beginTransaction()
                val contexts =
                    try {
                        // The join returns each transport context that still has at least one
                        // event, and distinct keeps one row per context.
                        val list = EventStore.mapCursor(
                            db.rawQuery(
                                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                                arrayOf()
                            ),
                            ContextRowReader.INSTANCE
                        ) as List<TransportTarget>
                        db.setTransactionSuccessful()
                        list
                    } finally {
                        db.endTransaction()
                    }

                // Scheduling runs only after the read transaction has ended, so the database
                // transaction is not held while each context is scheduled.
                for (context in contexts) {
                    rescheduler.scheduler.schedule(context, 1, false)
                }
            }
        }
        return null
    }

    override fun onFailure(t: Throwable) {
        when (index) {
            8 -> {
                val camx = slot as CameraProviderState
                val closeCameraTask = IndexedTask(camx, 9)
                if (Threads.isMainThread()) {
                    // Existing on the main thread, run the close camera task directly.
                    closeCameraTask.run()
                } else {
                    // Off the main thread, the close task is posted to the main looper together
                    // with the latch, and this thread blocks for up to 30 seconds; a failed post
                    // fails Verify.state, a timeout throws IllegalStateException, and an interrupt
                    // becomes InterruptedWaitException.
                    val latch = CountDownLatch(1)
                    Verify.state(
                        "Unable to post to main thread",
                        Handler(
                            Looper.getMainLooper()
                        )
                            .post(IndexedRunnable(29, closeCameraTask, latch))
                    )
                    try {
                        if (!latch.await(
                                30000L,
                                TimeUnit.MILLISECONDS
                            )
                        ) {
                            throw IllegalStateException("Timeout to wait main thread execution")
                        }
                    } catch (ex: InterruptedException) {
                        throw InterruptedWaitException(ex)
                    }
                }

                val runtime = camx.runtime
                val releaseFuture: ListenableFuture<Any?>
                if (runtime != null) {
                    // Unregister as listener from the camera runtime.
                    runtime.observers.entries.removeAll { (it as ObserverEntry).observer == camx }
                    val currentCamera = camx.runtime!!
                    // Shut down the runtime according to its current state.
                    releaseFuture = synchronized(currentCamera.lock) {
                        // Clears pending callbacks tagged "retry_token" before the state changes,
                        // so a queued retry cannot run against a runtime that is shutting down.
                        currentCamera.handler.removeCallbacksAndMessages("retry_token")
                        val state = currentCamera.state
                        // UNINITIALIZED jumps straight to SHUTDOWN with an already-completed
                        // future; INITIALIZING throws; INITIALIZING_ERROR or INITIALIZED releases
                        // the executor and creates a new shutdown future; any other state returns
                        // the stored shutdownFuture, so a repeated shutdown reuses it.
                        if (state != RuntimeState.UNINITIALIZED) {
                            if (state == RuntimeState.INITIALIZING) {
                                throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                            }
                            if (state == RuntimeState.INITIALIZING_ERROR || state == RuntimeState.INITIALIZED) {
                                currentCamera.state = RuntimeState.SHUTDOWN
                                CameraInstance.release(currentCamera.executorHandle)
                                currentCamera.shutdownFuture = FutureAdapter.getFuture(TaskDispatcher(currentCamera, 19))
                            }
                            currentCamera.shutdownFuture
                        } else {
                            currentCamera.state = RuntimeState.SHUTDOWN
                            CompletedFuture.NULL_RESULT
                        }
                    }
                } else {
                    releaseFuture = CompletedFuture.NULL_RESULT
                }
                // The provider's own fields are reset under its lock so other threads see them all
                // change together; configure(null, null) runs afterwards, outside the lock.
                synchronized(camx.lock) {
                    camx.initFuture = null
                    camx.shutdownFuture = releaseFuture
                    camx.cameraCache.clear()
                    camx.infoCache.clear()
                }
                camx.configure(null, null)
            }
            11 -> {
                val recorder = slot as RecorderCore
                Verify.state("In-progress recording shouldn't be null", recorder.activeRecording != null)
                // Persistent recordings are left alone here; for the rest the finalize code is 8
                // when no audio error was recorded and 6 otherwise, passed along with the failure.
                if (!recorder.activeRecording.persistent) {
                    CamLog.debug("Recorder", "Encodings end with error: $t")
                    recorder.finalizeRecording(if (recorder.audioError == null) 8 else 6, t)
                }
            }
            12 -> {
                CamLog.warn("VideoEncoderSession", "VideoEncoder configuration failed.", t)
                (slot as EncoderSession).terminate()
            }
            21 -> (slot as SurfaceLease).close()
            22 -> (slot as FrameLease).close()
        }

    }

    /**
     * Indexes 8, 12, 21 and 22 only cast the value; 11 finalizes with the error and cause already
     * stored on the recorder, and any other index runs the PendingTask in slot.
     */
    override fun onSuccess(value: Any?) {
        when (index) {
            8-> (value as Void?)
            11 -> {
                value as List<*>?
                CamLog.debug("Recorder", "Encodings end successfully.")
                val recorder = slot as RecorderCore
                recorder.finalizeRecording(recorder.finalError, recorder.finalCause)
            }
            12 -> (value as EncoderInfo?)
            21 -> (value as Void?)
            22 -> (value as Void?)
            else -> {
                value as Void?
                (slot as PendingTask).run()
            }
        }
    }

    fun unregister(event: Registration) {
        // Only an inactive registration is removed, and the removal locks the entries collection
        // so it cannot race with other code that locks the same collection.
        if (!event.active) {
            val manager = slot as ListenerRegistry
            val entries = manager.entries
            synchronized(entries) { entries.remove(event) }
        }
    }

    fun markCreated() {
        val bindable = slot as AtomicSlot
        // CREATED is stored whatever the previous value was; if that previous value was CREATING,
        // this throws after the swap.
        val prev = AtomicSlot.UPDATER.getAndSet(bindable, CreationState.CREATED)
        if (prev == CreationState.CREATING) {
            throw NullPointerException()
        }
    }

    fun availableBytes(): Long {
        // A null slot reaches the else branch, and its AssertionError is an Error, so the
        // RuntimeException catch does not catch it.
        val outputOptions = slot as FileOutput?
        try {
            val parentFolder = when (outputOptions) {
                is FileOutput -> outputOptions.settings.file.parentFile
                else -> throw AssertionError("Unknown OutputOptions: $outputOptions")
            }

            val path = parentFolder.path
            val stats = StatFs(path)
            // Failures from a missing parent folder or from StatFs are RuntimeExceptions; they are
            // logged, and Long.MAX_VALUE is returned in their place.
            return stats.availableBytes
        } catch (e: RuntimeException) {
            CamLog.warn("OutputStorageImpl", "Fail to access the available bytes.", e)
        }
        return Long.MAX_VALUE
    }

    /**
     * Index 2 builds a TripleHolder from the held context and two clock sources, 17 builds an
     * EventStore, and any other index builds a SchemaHelper with version 4 for the events
     * database.
     */
    override fun get(): Any? = when (index) {
        2 -> {
            val contextHolder = slot as ValueHolder
            TripleHolder(
                contextHolder.value as Context,
                ClockSource(14),
                ClockSource(13),
                1
            )
        }
        17 -> {
            val wallClock = ClockSource(14)
            val uptimeClock = ClockSource(13)
            // slot must be another DispatchHolder whose get returns a SchemaHelper, which is the
            // case for one built with an index other than 2 or 17.
            val schema = (slot as DispatchHolder).get() as SchemaHelper
            EventStore(wallClock, uptimeClock, StoreConfig.DEFAULT, schema)
        }
        else -> {
            val contextHolder = slot as ValueHolder
            val context = contextHolder.get() as Context
            SchemaHelper(context, 4, "com.google.android.datatransport.events")
        }
    }

    fun addLensFacing(lens: Int) {
        // -1 is rejected before anything is added; the set keeps lens filters in the order they
        // were added.
        Verify.state("The specified lens facing is invalid.", lens != -1)
        val lensFilters = slot as LinkedHashSet<LensFilter>
        lensFilters.add(LensFilter(lens))
    }

    fun applyPending() {
        val bindable = slot as PendingUpdater
        synchronized(bindable.pending) {
            (bindable.pending.getAndSet(null) as Int?)?.let { pending ->
                val last = bindable.current()
                if (pending != last) {
                    bindable.update()
                }
            }
        }
    }
}
