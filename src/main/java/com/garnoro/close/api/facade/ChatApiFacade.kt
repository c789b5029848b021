package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiCallback
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.base.Failure
import javax.inject.Inject
import model.Chat

/**
 * The Close API's chat calls; [closerApiClient] is set by [ChatApiFacade_MembersInjector].
 */
class ChatApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    fun getChats(successCallback: (List<Chat>) -> Unit, failureCallback: (Failure) -> Unit) {
        closerApiClient.closerApi.getChats()
            .enqueue(CloserApiCallback(successCallback, baseFailureCallback(failureCallback)))
    }

    /** Stores the deeplink's key/value pairs in the show flow storage of the chat. */
    fun setShowFlowStorageValues(
        chatPublicId: Long,
        showPublicId: Long,
        keysAndValuesMap: Map<String, String>,
        onSuccess: () -> Unit,
        onError: (Failure) -> Unit,
    ) {
        closerApiClient.closerApi.setShowFlowStorageValues(chatPublicId, showPublicId, keysAndValuesMap)
            .enqueue(CloserApiCallback<Unit>({ onSuccess() }, baseFailureCallback(onError)))
    }
}
