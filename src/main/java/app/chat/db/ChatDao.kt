package app.chat.db

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.garnoro.close.model.Chat
import java.util.concurrent.Callable

/**
 * Reads the `chat` table of the Close database. The id lists and phone numbers are stored as text;
 * they are read back as the numbers and the quoted or comma-separated entries they hold. Declared
 * nowhere in the sources; written from its callers, in the way of the other DAOs.
 */
class ChatDao(val database: RoomDatabase) {

    fun findById(id: Long): Chat? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM chat WHERE id = ?", 1)
        statement.bindLong(1, id)
        return queryChat(statement)
    }

    fun getById(id: Long): Chat? = findById(id)

    /** The chat of a channel: the channel id is the chat's public id. */
    fun findByChannelId(channelId: String): Chat? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM chat WHERE publicId = ?", 1)
        statement.bindString(1, channelId)
        return queryChat(statement)
    }

    /**
     * The chat opened last: the one whose local state was last written with an opened tab; before any
     * chat was opened, the newest stored chat (a joined channel's).
     */
    fun findLastOpened(): Chat? {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT chat.* FROM chat LEFT JOIN local_chat_state ON chat.id = local_chat_state.chatId " +
                "ORDER BY local_chat_state.lastOpenedTabIndex IS NULL, local_chat_state.localChatStateId DESC, chat.id DESC LIMIT 1",
            0,
        )
        return queryChat(statement)
    }

    /** Stores the chat (INSERT OR REPLACE, as the chat form of the write adapter UpsertStatementBinder binds it). */
    fun insert(chat: Chat) {
        val binder = UpsertStatementBinder(this, database as com.garnoro.close.persistence.CloseDatabase_Impl, 1)
        val statement = RoomSQLiteQuery.acquire(binder.createQuery(), 8)
        binder.bind(statement, chat)
        database.assertNotMainThread()
        try {
            database.runInTransaction { database.compileStatement(binder.createQuery()).use { statement.bindTo(it); it.executeInsert() } }
        } finally {
            statement.release()
        }
    }

    private fun queryChat(statement: RoomSQLiteQuery): Chat? {
        database.assertNotMainThread()
        val cursor = query(database, statement, false, null)
        try {
            return if (cursor.moveToFirst()) readChat(cursor) else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    private fun readChat(cursor: Cursor): Chat {
        fun text(name: String) = cursor.getString(getColumnIndexOrThrow(cursor, name))
        fun long(name: String) = cursor.getLong(getColumnIndexOrThrow(cursor, name))
        return Chat(
            long("id"),
            long("showId"),
            long("adminUserId"),
            long("unreadMessages"),
            ids(text("userIds")),
            ids(text("invitedUserIds")),
            entries(text("invitedPhoneNumbers")),
            text("publicId"),
        )
    }

    private fun ids(text: String): List<Long> = Regex("-?\\d+").findAll(text).map { it.value.toLong() }.toList()

    private fun entries(text: String): List<String> =
        text.trim().removePrefix("[").removeSuffix("]").split(',').map { it.trim().trim('"') }.filter { it.isNotEmpty() }

    /**
     * The chat and its local state that [statement] selects (chat LEFT JOIN local_chat_state); a
     * chat without a stored state has none. The statement is kept for the next run of the live query.
     */
    fun readWithState(statement: RoomSQLiteQuery): ChatWithState? {
        val cursor = query(database, statement, false, null)
        try {
            if (!cursor.moveToFirst()) return null
            val chat = readChat(cursor)
            val stateId = cursor.getColumnIndex("localChatStateId")
            val state = if (stateId < 0 || cursor.isNull(stateId)) null else {
                fun long(name: String) = cursor.getLong(getColumnIndexOrThrow(cursor, name))
                val tab = getColumnIndexOrThrow(cursor, "lastOpenedTabIndex")
                com.garnoro.close.model.LocalChatState(
                    cursor.getLong(stateId),
                    long("chatId"),
                    long("notDownloadedChatMessages"),
                    long("unreadChatMessages"),
                    long("unreadInfoMessages"),
                    if (cursor.isNull(tab)) null else cursor.getLong(tab),
                    cursor.getString(getColumnIndexOrThrow(cursor, "chatPresenceState")),
                )
            }
            return ChatWithState(chat, state)
        } finally {
            cursor.close()
        }
    }

    /**
     * The chat of the id, read again whenever the `chat` table changes. Typed non-null for the
     * callers' switchMap; the value is null while no such chat is stored.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeChat(chatId: Long): LiveData<Chat> =
        database.invalidationTracker.createLiveData(arrayOf("chat"), false, Callable { findById(chatId) })

    /** Text form of the id-list and phone-number-list columns (the write adapters, Up*StatementBinder). */
    @JvmField val idListParser = ListColumnParser()
    @JvmField val phoneNumberListParser = ListColumnParser()
}
