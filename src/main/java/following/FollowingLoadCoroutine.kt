/*
 * Suspends until the given syncer's syncAll finishes, adding nothing else.
 */
package following

import app.chat.ChatSyncer

suspend fun loadChatSync(syncer: ChatSyncer) {
    syncer.syncAll()
}
