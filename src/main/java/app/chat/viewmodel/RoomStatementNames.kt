package app.chat.viewmodel

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

// Room's public calls under the R8 names the chat's inlined DAO bodies use (EventTrackingTask's
// survey-answer save): the database's thread check and transaction, a shared statement's
// acquire/release, a compiled statement's bind/execute and an insertion adapter's inserts.

/** assertNotMainThread() */
fun RoomDatabase.b() = assertNotMainThread()

/** beginTransaction() */
@Suppress("DEPRECATION")
fun RoomDatabase.c() = beginTransaction()

/** setTransactionSuccessful() */
@Suppress("DEPRECATION")
fun RoomDatabase.w() = setTransactionSuccessful()

/** endTransaction() */
@Suppress("DEPRECATION")
fun RoomDatabase.h() = endTransaction()

/** acquire() */
fun SharedSQLiteStatement.a(): SupportSQLiteStatement = acquire()

/** release(statement) */
fun SharedSQLiteStatement.x(statement: SupportSQLiteStatement) = release(statement)

/** bindLong(index, value) */
fun SupportSQLiteStatement.g(index: Int, value: Long) = bindLong(index, value)

/** bindNull(index) */
fun SupportSQLiteStatement.k(index: Int) = bindNull(index)

/** RoomSQLiteQuery.release() */
fun androidx.room.RoomSQLiteQuery.j() = release()

/** executeUpdateDelete() */
fun SupportSQLiteStatement.j(): Int = executeUpdateDelete()

/** insert(entity) */
fun <T> EntityInsertionAdapter<T>.B(entity: T) = insert(entity)

/** insertAndReturnId(entity) */
fun <T> EntityInsertionAdapter<T>.C(entity: T): Long = insertAndReturnId(entity)
