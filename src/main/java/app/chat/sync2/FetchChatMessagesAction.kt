/*
 * Logs one analytics event for a fetch of a chat's messages. The event carries the show and chat
 * parameters, the trigger, the fallback flag and the message count. It is built as a suspend
 * function so a coroutine can run it after the fetch; the scope argument is not used.
 */
package app.chat.sync2

import android.os.Bundle
import app.analytics2.AnalyticsFormats
import app.analytics2.UserParams
import com.google.zxing.pdf417.decoder.f_2
import com.garnoro.close.model.transfer.AllChatMessages
import events.AnalyticsEvent
import events.EventTrigger

class FetchChatMessagesAction(
    val state: ChatMessageRepository,
    val chatId: Long,
    val messages: AllChatMessages,
    val trigger: EventTrigger,
    val fallback: Boolean,
) : suspend (ty.y_2) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ty.y_2) {
        // The chat, and then its show, must both be found in the local stores; if either lookup
        // returns null, the call ends silently and logs nothing.
        val chat = state.chatService.chatDao.getById(chatId)
        if (chat != null) {
            val show = state.showService.showDao.getById(chat.showId)
            if (show != null) {
                val messageCount = messages.totalSize
                val tracker = state.tracker
                val event = AnalyticsEvent.GET_CHAT_MESSAGES_CALL
                val params = f_2(13)
                val dateFormat = AnalyticsFormats.dateFormat
                UserParams.addShowParams(params, show)
                UserParams.addChatParams(params, chat)
                params.f("trigger", "trigger", trigger.value)
                (params.b as ArrayList<Any?>).add("fallback-$fallback")
                (params.c as Bundle).putBoolean("fallback", fallback)
                // The count is taken from totalSize on the fetched messages, not counted here.
                params.c(messageCount, "numberOfMessages", "number_of_messages")
                tracker.logEvent(event, params)
            }
        }
    }
}
