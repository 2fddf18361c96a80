/*
 * Creates three tables when the database is first made. events refers to transport_contexts by
 * context_id, and event_metadata refers to events by event_id; no foreign key is declared.
 */
package eventstore

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class SchemaHelper(context: Context, version: Int, name: String) : SQLiteOpenHelper(context, name, null, version) {
    override fun onCreate(db: SQLiteDatabase) = SCHEMA_STEPS.forEach(db::execSQL)

    // One schema so far: nothing to migrate.
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        /**
         * The statements run in list order and only for a new database. Opening a file stored at a
         * lower version calls onUpgrade, which leaves the tables as they are.
         */
        @JvmField val SCHEMA_STEPS = listOf(
            "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)",
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, timestamp_ms INTEGER NOT NULL)",
            "CREATE TABLE event_metadata (event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)"
        )
    }
}
