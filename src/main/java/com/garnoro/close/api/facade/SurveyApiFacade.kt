package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import javax.inject.Inject

/**
 * The Close API's survey calls; [closerApiClient] is set by [SurveyApiFacade_MembersInjector].
 */
class SurveyApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    /** The survey of the message's uuid (ChatMessageRepository's linked-entity fetch); a failure goes to failureCallback. */
    fun getSurvey(uuid: String, successCallback: (Any?) -> Any?, failureCallback: ((com.garnoro.close.api.base.Failure?) -> Unit)?) {
        closerApiClient.closerApi.getSurvey(uuid).enqueue(
            com.garnoro.close.api.CloserApiCallback<com.garnoro.close.model.Survey>(
                { successCallback(it) },
                baseFailureCallback { failureCallback?.invoke(it) },
            ),
        )
    }

    /** Sends the chat's survey answers (SurveyAnswerSubmitCoroutine); success runs successCallback, a failure goes to failureCallback. */
    fun addSurveyAnswers(chatId: Long, answers: List<com.garnoro.close.model.SurveyAnswer>, successCallback: (() -> Unit)?, failureCallback: ((Any?) -> Unit)?) {
        closerApiClient.closerApi.addSurveyAnswers(chatId, answers).enqueue(
            com.garnoro.close.api.CloserApiCallback<Unit>(
                { successCallback?.invoke() },
                baseFailureCallback { failureCallback?.invoke(it) },
            ),
        )
    }
}
