package app.chat.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.garnoro.close.model.QueueItem
import java.util.Date

/**
 * The send queue of the Close database (`queue_item` table; times as epoch milliseconds).
 * [database] is open to callers that build their own live queries on it. Declared nowhere in the
 * sources; written from its callers, in the way of the other DAOs.
 */
class QueueDao(val database: RoomDatabase) {

    /** Every queue item [statement] selects, in its order (the chat screen's live queue); the caller releases the statement. */
    fun readAll(statement: RoomSQLiteQuery): List<QueueItem> {
        val cursor = query(database, statement, false, null)
        try {
            val items = ArrayList<QueueItem>(cursor.count)
            while (cursor.moveToNext()) items.add(readItem(cursor))
            return items
        } finally {
            cursor.close()
        }
    }

    private fun readItem(cursor: Cursor): QueueItem {
        fun column(name: String) = getColumnIndexOrThrow(cursor, name)
        fun text(name: String): String? = column(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
        fun long(name: String): Long? = column(name).let { if (cursor.isNull(it)) null else cursor.getLong(it) }
        return QueueItem(
            text("uuid")!!,
            text("type")!!,
            long("id")!!,
            Date(long("executeAt")!!),
            Date(long("createdAt")!!),
            text("pickUpToken"),
            text("status")!!,
            long("chatId"),
            text("message"),
            long("userId"),
            long("geofenceId"),
            text("chatMessageUuid"),
        )
    }

    /** The chat's queued photo messages (uploads not sent yet), oldest first, live (the image viewer's pages). */
    fun getPhotoQueueItems(chatId: Long): androidx.lifecycle.LiveData<List<QueueItem>> =
        database.invalidationTracker.createLiveData(arrayOf("queue_item"), false, java.util.concurrent.Callable {
            val statement = RoomSQLiteQuery.acquire("SELECT * FROM queue_item WHERE chatId = ? AND type = ? ORDER BY createdAt ASC", 2)
            statement.bindLong(1, chatId)
            statement.bindString(2, types.MessageAction.ADD_CHAT_MESSAGE_WITH_PHOTO.name)
            try { readAll(statement) } finally { statement.release() }
        })

    /** Stores a changed item (a retry: status, execute time). */
    fun update(item: QueueItem) {
        write { it.update("queue_item", SQLiteDatabase.CONFLICT_ABORT, values(item), "id = ?", arrayOf(item.id.toString())) }
    }

    /** Removes an item (cancelled or sent). */
    fun delete(item: QueueItem) {
        write { it.delete("queue_item", "id = ?", arrayOf(item.id.toString())) }
    }

    private fun write(block: (androidx.sqlite.db.SupportSQLiteDatabase) -> Unit) {
        database.assertNotMainThread()
        database.runInTransaction { block(database.openHelper.writableDatabase) }
    }

    private fun values(item: QueueItem) = ContentValues().apply {
        put("uuid", item.uuid)
        put("type", item.type)
        put("id", item.id)
        put("executeAt", item.executeAt.time)
        put("createdAt", item.createdAt.time)
        put("pickUpToken", item.pickUpToken)
        put("status", item.status)
        put("chatId", item.chatId)
        put("message", item.message)
        put("userId", item.userId)
        put("geofenceId", item.geofenceId)
        put("chatMessageUuid", item.chatMessageUuid)
    }

    /**
     * Drops the items whose preparation never finished (status PREPARE) and that were created before the bound time
     * (epoch milliseconds; the queue's cleanup, app.flow2.CoroutineTaskLambda kind 8, binds a minute ago). The statement
     * stands in no file: it is written from that caller, with the status the queue count (kind 7) names first.
     */
    val olderThanStatement: androidx.room.SharedSQLiteStatement by lazy {
        object : androidx.room.SharedSQLiteStatement(database) {
            override fun createQuery() = "DELETE FROM queue_item WHERE status = 'PREPARE' AND createdAt < ?"
        }
    }

    /** The database [queueItemAdapter] runs on (EventTrackingTask queues the survey answers in its own transaction). */
    val db: RoomDatabase get() = database

    /** Inserts a new queue item (id 0 gets the next id). */
    val queueItemAdapter: androidx.room.EntityInsertionAdapter<QueueItem> by lazy {
        object : androidx.room.EntityInsertionAdapter<QueueItem>(database) {
            override fun createQuery() =
                "INSERT OR ABORT INTO `queue_item` (`uuid`,`type`,`id`,`executeAt`,`createdAt`,`pickUpToken`,`status`,`chatId`,`message`,`userId`,`geofenceId`,`chatMessageUuid`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: androidx.sqlite.db.SupportSQLiteStatement, entity: QueueItem) {
                fun text(index: Int, value: String?) = if (value == null) statement.bindNull(index) else statement.bindString(index, value)
                fun number(index: Int, value: Long?) = if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
                statement.bindString(1, entity.uuid)
                statement.bindString(2, entity.type)
                statement.bindLong(3, entity.id)
                statement.bindLong(4, entity.executeAt.time)
                statement.bindLong(5, entity.createdAt.time)
                text(6, entity.pickUpToken)
                statement.bindString(7, entity.status)
                number(8, entity.chatId)
                text(9, entity.message)
                number(10, entity.userId)
                number(11, entity.geofenceId)
                text(12, entity.chatMessageUuid)
            }
        }
    }
}
