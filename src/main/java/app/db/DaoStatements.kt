package app.db

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * Runs one write statement in a transaction, binding its values first, as Room's generated
 * delete and update queries do.
 */
internal suspend fun deleteAllRows(database: RoomDatabase, sql: String, bind: (SQLiteStatement) -> Unit = {}) =
    performSuspending(database, false, true) { _connection ->
        val _stmt = _connection.prepare(sql)
        try {
            bind(_stmt)
            _stmt.step()
            Unit
        } finally {
            _stmt.close()
        }
    }
