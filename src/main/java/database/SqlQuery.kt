package database

import androidx.room.RoomSQLiteQuery

/**
 * The decompiler's name for Room's pooled query (RoomSQLiteQuery), called as SqlQuery.acquire(argumentCount, sql):
 * the arguments in the order of R8's static form.
 */
object SqlQuery {
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
