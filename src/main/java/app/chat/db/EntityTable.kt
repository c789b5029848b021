/*
 * Gives the small DAOs one generic table accessor. The table and key column names are spliced into
 * the SQL, while the values and the key come from the lambdas and are bound as arguments. Reads
 * map each row through read, and writes run in a transaction off the main thread.
 */
package app.chat.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query

/**
 * Reads and writes the rows of one table of the Close database for the small DAOs (publisher,
 * invitation, event type translation): every row, insert/update/delete by primary key, values
 * bound as parameters.
 */
internal class EntityTable<T>(
    private val database: RoomDatabase,
    private val table: String,
    private val keyColumn: String,
    private val key: (T) -> Any,
    private val values: (T) -> ContentValues,
    private val read: (Cursor) -> T,
) {
    fun getAll(): List<T> {
        // Takes no arguments. An empty table gives an empty list, and the statement is released
        // after the cursor closes.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM `$table`", 0)
        database.assertNotMainThread()
        val cursor = query(database, statement, false, null)
        try {
            val rows = ArrayList<T>(cursor.count)
            while (cursor.moveToNext()) rows.add(read(cursor))
            return rows
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Insert replaces any row that clashes on a unique key. Update aborts on a constraint break,
     * and both update and delete touch no row when the key is unknown.
     */
    fun insert(entity: T) = write { it.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values(entity)) }

    fun update(entity: T) = write { it.update(table, SQLiteDatabase.CONFLICT_ABORT, values(entity), "$keyColumn = ?", arrayOf(key(entity))) }

    fun delete(entity: T) = write { it.delete(table, "$keyColumn = ?", arrayOf(key(entity))) }

    private fun write(block: (androidx.sqlite.db.SupportSQLiteDatabase) -> Any) {
        database.assertNotMainThread()
        database.runInTransaction { block(database.openHelper.writableDatabase) }
    }
}

/**
 * Null-aware column readers for the read lambdas. A missing column throws
 * IllegalArgumentException.
 */
internal fun Cursor.text(name: String): String? = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getString(it) }

internal fun Cursor.long(name: String): Long? = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getLong(it) }
