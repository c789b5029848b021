package queries

import androidx.sqlite.SQLiteConnection
import app.db.MessageDao
import app.event.model.CheerMessageEntity

/**
 * Declared nowhere in the sources; written from RefreshPagedCollection: stores a page of cheer
 * messages through the DAO's insert adapter (kind 20, as SwitchLambda's list insert).
 */
class MessageListQuery(
    val kind: Int,
    val dao: MessageDao,
    val items: List<CheerMessageEntity>
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.factory.insert(connection, items)
    }
}
