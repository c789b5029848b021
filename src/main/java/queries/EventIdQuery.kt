package queries

import androidx.sqlite.SQLiteConnection

/**
 * Declared nowhere in the sources; written from RefreshPagedCollection, which runs it (kind 1) on
 * a refresh of a participant's cheer messages before the new first page is stored: drops the
 * participant's stored messages.
 */
class EventIdQuery(val participantId: Long, val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("DELETE FROM cheer_message WHERE participantId = ?")
        try {
            statement.bindLong(1, participantId)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
