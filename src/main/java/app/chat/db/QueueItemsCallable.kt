package app.chat.db

import androidx.room.RoomSQLiteQuery
import com.garnoro.close.model.QueueItem
import java.util.concurrent.Callable

/**
 * The query behind the chat screen's live send queue: each run reads every queue item the statement
 * selects (kind 0, the chat's queued messages). The statement is released when the callable is collected.
 */
class QueueItemsCallable(
    private val dao: QueueDao,
    private val statement: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<List<QueueItem>?> {
    override fun call(): List<QueueItem>? = dao.readAll(statement)

    protected fun finalize() {
        statement.release()
    }
}
