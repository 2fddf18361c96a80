/*
 * Robolectric tests that build an EventStore through DispatchHolder chains, write rows with raw
 * SQL and check three operations: deleting old events, rescheduling contexts that still have
 * events, and grouping metadata by event. Every test starts with a fresh store from the field
 * initializer, and its database is closed afterwards. put inserts positional values, and column
 * reads the first column of a query as strings through EventStore.mapCursor.
 */
package app.camera

import android.app.job.JobScheduler
import android.database.Cursor
import android.os.SystemClock
import eventstore.EventStore
import eventstore.MetadataEntry
import eventstore.RowMapper
import eventstore.SchemaHelper
import eventstore.StoreConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import startup.ContextRescheduler
import supply.ValueHolder
import support.TripleHolder
import timing.ClockSource

@RunWith(RobolectricTestRunner::class)
class EventStoreTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Both clock arguments read elapsedRealtime, since 13 is not 14; the SchemaHelper comes from a
     * DispatchHolder over the application context.
     */
    private var store = EventStore(ClockSource(13), ClockSource(13), StoreConfig(200_000),
        DispatchHolder(ValueHolder(ctx), 0).get() as SchemaHelper)

    /**
     * One ? per value keeps the data out of the SQL text. For example, put("events", 1, 1, 5) runs
     * INSERT INTO events VALUES (?,?,?) with the array as bind arguments, and null binds as SQL
     * NULL. The count must match the table's column count.
     */
    private fun put(table: String, vararg v: Any?) =
        store.getDatabase().execSQL("INSERT INTO $table VALUES (${v.joinToString(",") { "?" }})", v)

    private fun column(sql: String) = EventStore.mapCursor(store.getDatabase().rawQuery(sql, null), object : RowMapper {
        // getString(0) turns ids into text, hence listOf("3") below; a NULL first value returns
        // null and ends the sequence at that row.
        override fun apply(rows: Any?) = (rows as Cursor).run { generateSequence { if (moveToNext()) getString(0) else null }.toList() }
    }) as List<*>

    /**
     * Closes whichever store the field holds at the end, including one a test assigned.
     */
    @After fun close() = store.getDatabase().close()

    @Test fun providersBuildStoreAndContext() {
        // The inner holder yields the SchemaHelper and the outer one, built with 17, yields an
        // EventStore whose database must contain all three tables.
        store = DispatchHolder(DispatchHolder(ValueHolder(ctx), 0), 17).get() as EventStore
        assertTrue(column("SELECT name FROM sqlite_master").containsAll(listOf("events", "transport_contexts", "event_metadata")))
        // Built with 2, a holder over the same context yields a TripleHolder whose first slot is
        // that exact context object.
        assertSame(ctx, (DispatchHolder(ValueHolder(ctx), 2).get() as TripleHolder).first)
    }

    @Test fun oldEventsDeleted() {
        SystemClock.setCurrentTimeMillis(1_000_000)
        put("events", 1, 1, 799_999); put("events", 2, 1, 799_999); put("events", 3, 1, 800_000)
        // With the clock at 1_000_000, the rows at 799_999 are deleted and the one at 800_000 is
        // kept. The cut falls 200_000 back, the StoreConfig value, and a row exactly on it
        // survives, so perform returns 2.
        assertEquals(2, DispatchHolder(store, 13).perform())
        assertEquals(listOf("3"), column("SELECT _id FROM events"))
    }

    @Test fun contextsWithEventsRescheduled() {
        put("transport_contexts", 1, "a", 1, null); put("transport_contexts", 2, "b", 2, "x"); put("transport_contexts", 3, "c", 0, null)
        // Event rows refer only to contexts 1 and 2, so context 3 (c) gets no job while a and b
        // each get one under a different id. Sorting removes any dependence on JobScheduler's
        // order.
        put("events", 1, 1, 5); put("events", 2, 1, 6); put("events", 3, 2, 7)
        DispatchHolder(ContextRescheduler(store, TripleHolder(ctx, null, null, 0)), 0).perform()
        val jobs = ctx.getSystemService(JobScheduler::class.java)!!.allPendingJobs
        assertEquals(listOf("a", "b"), jobs.map { it.extras.getString("backendName") }.sortedBy { it })
    }

    @Test fun metadataGroupedByEvent() {
        // Event 1 gets (k, v) twice and (n, w) once. The set keeps a single (k, v) because
        // MetadataEntry must compare by value, as the shared kv in the expected map shows, and
        // keys come out as Long.
        put("event_metadata", 1, "k", "v"); put("event_metadata", 1, "k", "v"); put("event_metadata", 1, "n", "w"); put("event_metadata", 2, "k", "v")
        val groups = HashMap<Long, MutableSet<MetadataEntry>>()
        // A DispatchHolder over the map goes where column passes a RowMapper and fills groups as
        // rows are read; the return value is not used.
        EventStore.mapCursor(store.getDatabase().rawQuery("SELECT event_id, name, value FROM event_metadata", null), DispatchHolder(groups, 0))
        val kv = MetadataEntry("k", "v")
        assertEquals(mapOf(1L to setOf(kv, MetadataEntry("n", "w")), 2L to setOf(kv)), groups)
    }
}
