/*
 * Reaches the event database through the schema helper, which opens or creates it on first use.
 */
package eventstore

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import timing.ClockSource

class EventStore(@JvmField val clock: ClockSource, uptime: ClockSource, @JvmField val config: StoreConfig, private val schema: SchemaHelper) {
    fun getDatabase(): SQLiteDatabase = schema.writableDatabase

    companion object {
        /** Runs the mapper on the cursor, then closes it. */
        @JvmStatic fun mapCursor(c: Cursor, mapper: RowMapper): Any? = c.use { mapper.apply(it) }
    }
}
