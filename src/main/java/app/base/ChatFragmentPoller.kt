package app.base

import app.chat.viewmodel.ChatStateLambda
import com.garnoro.close.ui.chat.ChatFragment
import kotlinx.coroutines.runBlocking

/**
 * The chat screen's poll thread (started when the chat is shown, interrupted when it is hidden or removed).
 * There is no message fetch call: every [PERIOD_MS] it re-runs the repository's sync of the chat's stored
 * messages (ChatMessageSyncJob: templates, conditions, linked entities, receipts), unless a sync runs already.
 */
class ChatFragmentPoller(private val fragment: ChatFragment) : Thread("ChatFragmentPoller") {

    override fun run() {
        try {
            while (!isInterrupted) {
                val viewModel = fragment.viewModel
                val repository = viewModel?.chatMessageService
                val messages = viewModel?.storedChatMessages
                if (repository != null && messages != null && !repository.isFetching) {
                    repository.isFetching = true
                    try {
                        runBlocking { repository.updateChatMessages(messages, ChatStateLambda(viewModel, 8)) }
                        repository.lastFetchTime = System.currentTimeMillis()
                    } finally {
                        repository.isFetching = false
                    }
                }
                sleep(PERIOD_MS)
            }
        } catch (e: InterruptedException) {
            // hidden or removed: polling ends
        }
    }

    companion object {
        const val PERIOD_MS = 10_000L
    }
}
