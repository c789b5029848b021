/*
 * Maps chat_message rows to ChatMessage objects and back by hand, using Room's cursor and
 * statement helpers. Rows are read by readMessage, which finds each column by name, and written
 * through values and write, so both column lists must change together with the table. readAll
 * closes its cursor but leaves the statement to its caller, so a live query can rerun one bound
 * statement.
 */
package app.chat.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.garnoro.close.model.ChatMessage
import enums.ChatUserType
import java.util.Date

/**
 * The chat messages of the Close database (`chat_message` table; times as epoch milliseconds,
 * flags as 0/1). [database] is open to callers that build their own live queries on it. Declared
 * nowhere in the sources; written from its callers, in the way of the other DAOs.
 */
class ChatMessageDao(val database: RoomDatabase) {

    /**
     * Gives the first matching row or null. The cursor and the statement are both given back in
     * the finally block, even when readMessage throws.
     */
    fun findByUuid(uuid: String): ChatMessage? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_message WHERE uuid = ?", 1)
        statement.bindString(1, uuid)
        database.assertNotMainThread()
        val cursor = query(database, statement, false, null)
        try {
            return if (cursor.moveToFirst()) readMessage(cursor) else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /** Every message [statement] selects, in its order (the chat screen's live message list); the caller releases the statement. */
    fun readAll(statement: RoomSQLiteQuery): List<ChatMessage> {
        val cursor = query(database, statement, false, null)
        try {
            val messages = ArrayList<ChatMessage>(cursor.count)
            while (cursor.moveToNext()) messages.add(readMessage(cursor))
            return messages
        } finally {
            cursor.close()
        }
    }

    fun insert(message: ChatMessage) {
        // CONFLICT_REPLACE first removes any stored row that the new one clashes with on a unique
        // or primary key, so a repeated insert overwrites that row instead of failing.
        write { it.insert("chat_message", SQLiteDatabase.CONFLICT_REPLACE, values(message)) }
    }

    fun update(message: ChatMessage) {
        // An unknown uuid updates no rows, and the returned count is ignored. A constraint break
        // aborts the statement.
        write { it.update("chat_message", SQLiteDatabase.CONFLICT_ABORT, values(message), "uuid = ?", arrayOf(message.uuid)) }
    }

    fun deleteMessage(message: ChatMessage) {
        write { it.delete("chat_message", "uuid = ?", arrayOf(message.uuid)) }
    }

    /**
     * If the block throws inside runInTransaction, the transaction rolls back and the exception
     * propagates. When the transaction ends, Room refreshes its invalidation tracker, so live
     * queries on chat_message run again.
     */
    private fun write(block: (androidx.sqlite.db.SupportSQLiteDatabase) -> Unit) {
        database.assertNotMainThread()
        database.runInTransaction { block(database.openHelper.writableDatabase) }
    }

    /**
     * messageTime is written as epoch milliseconds and origin as the enum constant's name, which
     * readMessage turns back with valueOf. The two Boolean flags are written as 1 or 0.
     */
    private fun values(message: ChatMessage) = ContentValues().apply {
        put("uuid", message.uuid)
        put("chatId", message.chatId)
        put("sticky", message.sticky)
        put("fromUserId", message.fromUserId)
        put("toUserId", message.toUserId)
        put("messageTime", message.messageTime.time)
        put("type", message.type)
        put("body", message.body)
        put("buttonText", message.buttonText)
        put("url", message.url)
        put("openUrlInApp", message.openUrlInApp)
        put("width", message.width)
        put("height", message.height)
        put("origin", message.origin.name)
        put("backgroundColor", message.backgroundColor)
        put("textColor", message.textColor)
        put("carousel", message.carousel)
        put("carouselSortOrder", message.carouselSortOrder)
        put("title", message.title)
        put("description", message.description)
        put("sortOrder", message.sortOrder)
        put("updatedAt", message.updatedAt)
        put("localStateFlags", message.localStateFlags)
    }

    /**
     * A missing column throws IllegalArgumentException, and a NULL in a column read with !! throws
     * NullPointerException. An unknown origin name throws from valueOf. A NULL sticky or
     * openUrlInApp is unequal to 0 and so reads as true.
     */
    private fun readMessage(cursor: Cursor): ChatMessage {
        fun column(name: String) = getColumnIndexOrThrow(cursor, name)
        fun text(name: String): String? = column(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
        fun long(name: String): Long? = column(name).let { if (cursor.isNull(it)) null else cursor.getLong(it) }
        return ChatMessage(
            text("uuid")!!,
            long("chatId")!!,
            long("sticky") != 0L,
            long("fromUserId")!!,
            long("toUserId")!!,
            Date(long("messageTime")!!),
            text("type")!!,
            text("body"),
            text("buttonText"),
            text("url"),
            long("openUrlInApp") != 0L,
            long("width")!!,
            long("height")!!,
            ChatUserType.valueOf(text("origin")!!),
            text("backgroundColor"),
            text("textColor"),
            text("carousel"),
            long("carouselSortOrder"),
            text("title"),
            text("description"),
            long("sortOrder")!!,
            long("updatedAt")!!,
            long("localStateFlags")!!,
        )
    }

    /** The chat's image and video messages (sticky or not), oldest first, live (the image viewer's pages). */
    fun getImageAndVideoMessages(chatId: Long, sticky: Boolean): androidx.lifecycle.LiveData<List<ChatMessage>> =
        database.invalidationTracker.createLiveData(arrayOf("chat_message"), false, java.util.concurrent.Callable {
            // Room runs this again on each change to chat_message. Each run acquires a fresh
            // statement and releases it here, because readAll does not.
            val statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM chat_message WHERE chatId = ? AND sticky = ? AND type IN (?, ?) ORDER BY messageTime ASC", 4)
            statement.bindLong(1, chatId)
            statement.bindLong(2, if (sticky) 1L else 0L)
            statement.bindString(3, enums.ChatMessageType.IMAGE.name)
            statement.bindString(4, enums.ChatMessageType.VIDEO.name)
            try { readAll(statement) } finally { statement.release() }
        })
}
