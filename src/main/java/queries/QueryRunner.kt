package queries

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/** The decompiler's name for Room's DBUtil.query: runs the query on the database, copying the cursor when asked. */
object QueryRunner {
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        androidx.room.util.query(database, query, maybeCopy, null)
}
