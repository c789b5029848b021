package app.chat

/**
 * Declared nowhere in the sources; written from its one caller, following.loadChatSync: what syncs all of the
 * user's chats with the server (the call suspends until the sync is done; its failures reach the caller).
 */
interface ChatSyncer {

    /** Syncs every chat. */
    suspend fun syncAll()
}
