package app.chat.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.garnoro.close.model.LocalChatState

/**
 * The per-chat local state of the Close database (`local_chat_state`: unread counters, last opened
 * tab, presence). Declared nowhere in the sources; written from its callers, in the way of the other
 * DAOs.
 */
class LocalChatStateDao(private val database: RoomDatabase) {

    /** Stores the state; a new state (id 0) gets its id from the table. */
    fun save(localChatState: LocalChatState) {
        val values = ContentValues().apply {
            if (localChatState.localChatStateId != 0L) put("localChatStateId", localChatState.localChatStateId)
            put("chatId", localChatState.chatId)
            put("notDownloadedChatMessages", localChatState.notDownloadedChatMessages)
            put("unreadChatMessages", localChatState.unreadChatMessages)
            put("unreadInfoMessages", localChatState.unreadInfoMessages)
            put("lastOpenedTabIndex", localChatState.lastOpenedTabIndex)
            put("chatPresenceState", localChatState.chatPresenceState)
        }
        database.assertNotMainThread()
        database.runInTransaction {
            val id = database.openHelper.writableDatabase.insert("local_chat_state", SQLiteDatabase.CONFLICT_REPLACE, values)
            localChatState.localChatStateId = id
        }
    }
}
