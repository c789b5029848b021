package roomquery

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * Declared nowhere in the sources; written from RefreshPagedCollection: runs one query block on a
 * connection of [db] (Room's performSuspending, with the arguments in its callers' order).
 */
object SuspendingQueries {
    suspend fun <R> perform(
        block: (SQLiteConnection) -> R,
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean
    ): R = performSuspending(db, isReadOnly, inTransaction, block)
}
