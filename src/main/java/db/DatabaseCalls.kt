@file:Suppress("RESTRICTED_API", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package db

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking

/** Room's database under the decompiled name. */
typealias Database = RoomDatabase

/** Room's DBUtil calls as the decompiled query flows make them. */
object DatabaseCalls {
    /** performBlocking(db, isReadOnly, inTransaction, block): runs block on a connection of the database. */
    @JvmStatic
    fun perform(block: (Any?) -> Any?, database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        performBlocking(database, isReadOnly, inTransaction) { connection -> block(connection) }
}
