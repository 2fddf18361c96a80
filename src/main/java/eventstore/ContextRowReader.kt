/*
 * Reads columns by index 1 to 3 and skips _id at 0, so the query's column order must match. An
 * empty cursor yields an empty list, and the cursor is left open for mapCursor to close.
 */
package eventstore

import android.database.Cursor
import transport.TransportTarget

/** Reads rows of (_id, backend_name, priority, extras) into TransportTargets. */
class ContextRowReader private constructor() : RowMapper {
    override fun apply(rows: Any?): Any? {
        val c = rows as Cursor
        val targets = ArrayList<TransportTarget>()
        while (c.moveToNext()) targets.add(TransportTarget(c.getString(1), c.getInt(2), c.getString(3)))
        return targets
    }

    companion object {
        @JvmField val INSTANCE = ContextRowReader()
    }
}
