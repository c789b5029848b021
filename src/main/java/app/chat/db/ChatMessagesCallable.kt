package app.chat.db

import androidx.room.RoomSQLiteQuery
import com.garnoro.close.model.ChatMessage
import java.util.concurrent.Callable

/**
 * The query behind the chat screen's live message list: each run reads every message the statement
 * selects (kind 0, the chat's messages). The statement is released when the callable is collected.
 */
class ChatMessagesCallable(
    private val dao: ChatMessageDao,
    private val statement: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<List<ChatMessage>?> {
    override fun call(): List<ChatMessage>? = dao.readAll(statement)

    protected fun finalize() {
        statement.release()
    }
}
