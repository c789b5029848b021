package app.chat.sync2

import sync.DataChange.SyncAction
import com.garnoro.close.model.ChatMessage as ChatResponseBody
import app.chat.sync2.ChatMessageRepository as SurveyService

class ActionCallback(
    private val openSurvey: SurveyService,
    private val chatResponseBody: ChatResponseBody,
    private val chatService: SyncAction,
    private val chatId: ((com.garnoro.close.api.base.Failure?) -> Unit)?,
    private val id: Int,
) : (Any) -> Unit {
    // Each variant receives a different result type; the result itself is ignored
    override fun invoke(chatTimetableWithLinks: Any) {
        // Every branch makes the same call, so id does not change behaviour.
        when(id) {
            0 -> {
                openSurvey.send(chatResponseBody, chatService, chatId)
            }
            1 -> {
                openSurvey.send(chatResponseBody, chatService, chatId)
            }
            2 -> {
                openSurvey.send(chatResponseBody, chatService, chatId)
            }
            else -> {
                openSurvey.send(chatResponseBody, chatService, chatId)
            }
        }
    }
}

/** Once the linked entity is fetched, the message is marked received with its sync action. */
private fun SurveyService.send(chatMessage: ChatResponseBody, syncAction: SyncAction, callback: ((com.garnoro.close.api.base.Failure?) -> Unit)?) =
    markMessageReceived(chatMessage, syncAction, callback)
