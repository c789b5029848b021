package app.repository

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * The database step ProfileRepository.updateProfileAndSave runs after the profile is saved remotely and the
 * anonymous "unique_identifier" is dropped (written from its caller; declared nowhere in the sources): the user now
 * has a profile, so the anonymous event settings (table anonymous_settings) go — those of [eventId], or all when it
 * is null. [shouldUseRelation] is kept as the caller passes it.
 */
class ProfileQuery(val eventId: Long?, val shouldUseRelation: Boolean) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(
            if (eventId == null) "DELETE FROM anonymous_settings" else "DELETE FROM anonymous_settings WHERE eventId = ?"
        )
        try {
            if (eventId != null) statement.bindLong(1, eventId)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** Runs a block on a connection of [dao]'s database, as Room runs a suspending DAO method (FetchContinuation). */
object ProfileTransactions {
    suspend fun runInTransaction(block: (SQLiteConnection) -> Any?, dao: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): Any? =
        performSuspending(dao, readOnly, inTransaction, block)
}
