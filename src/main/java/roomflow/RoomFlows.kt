package roomflow

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/** Room's observable query, under the name the participant detail view model calls it by (Room 2.8 androidx.room.coroutines.createFlow). */
object RoomFlows {
    /** Runs [query] now and again whenever one of [tables] is invalidated, outside a transaction. */
    @JvmStatic
    fun <T> createFlow(db: RoomDatabase, tables: Array<String>, query: (SQLiteConnection) -> T): Flow<T> =
        androidx.room.coroutines.createFlow(db, false, tables, query)
}
