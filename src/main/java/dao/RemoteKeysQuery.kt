package dao

import androidx.sqlite.SQLiteConnection
import app.db.MessageRemoteKeysDao
import app.event.model.MessageRemoteKeys

/**
 * Declared nowhere in the sources; written from RefreshPagedCollection: stores the remote keys of
 * a page of cheer messages (kind 2).
 */
class RemoteKeysQuery(
    val kind: Int,
    val dao: MessageRemoteKeysDao,
    val keys: List<MessageRemoteKeys>
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.store.insert(connection, keys)
    }
}
