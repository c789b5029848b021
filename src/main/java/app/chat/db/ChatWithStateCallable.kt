package app.chat.db

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/**
 * The query behind the chat screen's live chat: each run reads the chat and its local state that the
 * statement selects (kind 1). The statement is released when the callable is collected.
 */
class ChatWithStateCallable(
    private val dao: ChatDao,
    private val statement: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<ChatWithState?> {
    override fun call(): ChatWithState? = dao.readWithState(statement)

    protected fun finalize() {
        statement.release()
    }
}
