/*
 * Maps Invitation objects to and from `invitation` rows for an EntityTable, keyed by id, and
 * forwards the four operations to it.
 */
package app.chat.db

import android.content.ContentValues
import androidx.room.RoomDatabase
import com.garnoro.close.model.Invitation

/**
 * The chat invitations of the Close database (`invitation`). Declared nowhere in the sources;
 * written from its callers.
 */
class InvitationDao(database: RoomDatabase) {
    private val table = EntityTable<Invitation>(
        database, "invitation", "id", { it.id },
        {
            // Every column is written, id included, so a row's id is always the invitation's own.
            // The reader below throws on a NULL in any column because of its !! checks.
            ContentValues().apply {
                put("id", it.id); put("chatId", it.chatId); put("showId", it.showId)
                put("invitedByUserId", it.invitedByUserId); put("purchasedItemCollectionUuid", it.purchasedItemCollectionUuid)
            }
        },
        { Invitation(it.long("id")!!, it.long("chatId")!!, it.long("showId")!!, it.long("invitedByUserId")!!, it.text("purchasedItemCollectionUuid")!!) },
    )

    fun getAll(): List<Invitation> = table.getAll()
    fun insertEntity(invitation: Invitation) = table.insert(invitation)
    fun updateEntity(invitation: Invitation) = table.update(invitation)
    fun deleteEntity(invitation: Invitation) = table.delete(invitation)
}
