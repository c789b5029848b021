package app.compose.bridge

import app.chat.ChatViewModel
import com.garnoro.close.model.Survey
import com.garnoro.close.model.SurveyAnswer
import com.garnoro.close.model.transfer.HomeSpace

/**
 * The chat view model's one-argument callbacks sharing one class; [kind] selects which one runs and
 * [first]/[second] are what it captured. Declared nowhere in the sources; written from its caller
 * (ChatStateLambda): kind 4 receives the stored answers of a survey ([first]) for the view model
 * ([second]); kind 28 receives the app user's home space for the AppUserService ([first]). Kinds no caller's
 * body is known for throw.
 */
class SwitchLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            4 -> {
                val survey = first as Survey
                val viewModel = second as ChatViewModel
                viewModel.storedSurveyAnswers[survey.chatMessageUuid] = (p1 as List<SurveyAnswer>?).orEmpty()
                viewModel.publishState()
            }
            // UserApiFacade.getHomeSpace's answer, asked for when the chat's messages fail to load (ChatStateLambda
            // kind 8): no file reads a home space's contents (HomeSpace declares none), so nothing is kept from it.
            28 -> p1 as HomeSpace
            else -> throw IllegalStateException("SwitchLambda kind $kind has no known body")
        }
    }
}
