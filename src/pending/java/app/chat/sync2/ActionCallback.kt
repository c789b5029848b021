package app.chat.sync2

import app.chat.flow.SurveyFlow
import app.chat.model.ChatResponseBody

class ActionCallback(
    private val openSurvey: SurveyService,
    private val chatResponseBody: ChatResponseBody,
    private val chatService: SurveyFlow.Step,
    private val chatId: (Any?) -> Unit,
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
