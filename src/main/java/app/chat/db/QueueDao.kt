package app.chat.db

import android.database.Cursor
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
}
