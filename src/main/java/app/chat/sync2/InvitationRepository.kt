package app.chat.sync2

import app.chat.db.InvitationDao
import com.garnoro.close.model.Invitation

/**
 * A sync service
 */
class InvitationRepository(
    val invitationDao: InvitationDao,
    chatService: ChatDeeplinkService
) {

    /**
     * Makes the local invitations mirror newInvitations by id: unseen ids are inserted, changed
     * ones updated, the rest deleted. An empty list deletes every local invitation.
     */
    fun syncInvitations(newInvitations: List<Invitation>) {
        // all invitations in our local store, keyed by id
        val localInvitations = invitationDao.getAll().associateBy { it.id } as MutableMap<Long, Invitation>

        // insert new invitations and update the changed ones
        for (entityInServer in newInvitations) {
            val entityInDB = localInvitations[entityInServer.id]
            if (entityInDB != null) {
                // Removing the match here keeps it out of the delete pass below.
                localInvitations.remove(entityInDB.id)
                // Relies on Invitation equality; an equal entity causes no write.
                if (entityInDB != entityInServer) {
                    invitationDao.updateEntity(entityInServer)
                }
                continue
            }
            invitationDao.insertEntity(entityInServer)
        }

        // invitations that are not in the server response but are in our local store get deleted locally
        if (localInvitations.isNotEmpty()) {
            for (entityInDB in localInvitations.values) {
                invitationDao.deleteEntity(entityInDB)
            }
        }
    }

}
