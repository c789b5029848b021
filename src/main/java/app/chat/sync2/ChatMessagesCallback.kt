/*
 * Handles one batch of chat messages and is invoked like a function with an AllChatMessages value.
 * New, updated and deleted messages each go to the matching ChatMessageRepository method on their
 * own IO coroutine. The repository's onChatMessagesLoaded is then launched with the values
 * captured at construction.
 */
package app.chat.sync2

import app.chat.viewmodel.ChatStateLambda
import com.garnoro.close.model.transfer.AllChatMessages
import e.d_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChatMessagesCallback(
    private val chatService: ChatMessageRepository,
    private val chatCallbacks: ChatStateLambda,
    private val timestamp: Long,
    private val callbackRef: d_2,
    private val isFirstLoad: Boolean,
) : (AllChatMessages) -> Unit {
    override fun invoke(allChatMessages: AllChatMessages) {
        // This is set before any list is checked, so a batch whose lists are all null or empty
        // still counts as received.
        chatService.hasReceivedMessages = true

        val chatMessages = allChatMessages.chatMessages
        if (chatMessages != null && chatMessages.isNotEmpty()) {
            GlobalScope.launch(Dispatchers.IO) {
                chatService.saveChatMessages(chatMessages, chatCallbacks)
            }
            // The stamp is taken on the calling thread right after the launch, not when the save
            // finishes; only a non-empty list moves it.
            chatService.lastMessageUpdate = System.currentTimeMillis()
        }

        val updatedChatMessages = allChatMessages.updatedChatMessages
        if (updatedChatMessages != null && updatedChatMessages.isNotEmpty()) {
            GlobalScope.launch(Dispatchers.IO) {
                chatService.updateChatMessages(updatedChatMessages, chatCallbacks)
            }
            chatService.lastMessageUpdate = System.currentTimeMillis()
        }

        val deletedChatMessages = allChatMessages.deletedChatMessages
        if (deletedChatMessages != null && deletedChatMessages.isNotEmpty()) {
            GlobalScope.launch(Dispatchers.IO) {
                chatService.deleteChatMessages(deletedChatMessages, chatCallbacks)
            }
            chatService.lastMessageUpdate = System.currentTimeMillis()
        }

        // This launch happens even when every list was empty. As a separate coroutine it may start
        // before the save, update or delete coroutines finish.
        GlobalScope.launch(Dispatchers.IO) {
            chatService.onChatMessagesLoaded(timestamp, allChatMessages, callbackRef, isFirstLoad)
        }
    }
}
