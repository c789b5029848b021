package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiCallback
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.base.Failure
import errors.BackendError
import errors.ErrorType
import javax.inject.Inject
import model.Chat

/**
 * The Close API's onboarding calls (joining a chat, verifying a user); [closerApiClient] is set by
 * [OnboardingApiFacade_MembersInjector].
 */
class OnboardingApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    fun addChatByAccessCode(accessCode: String, successCallback: (Chat) -> Unit, failureCallback: (Failure) -> Unit) {
        closerApiClient.closerApi.addChatByAccessCode(mapOf("accessCode" to accessCode))
            .enqueue(CloserApiCallback(successCallback, baseFailureCallback(failureCallback)))
    }

    /** Answers with the id of the verified user; an answer without one is an empty return object. */
    fun addVerifiedUserByRegistrationId(
        registrationId: String,
        inviteCode: String,
        successCallback: (String) -> Unit,
        failureCallback: (Failure) -> Unit,
    ) {
        val request = mapOf("registrationId" to registrationId, "inviteCode" to inviteCode)
        closerApiClient.closerApi.addVerifiedUserByRegistrationId(request).enqueue(
            CloserApiCallback<Map<String, String>>(
                { response ->
                    val userId = response["userId"]
                    if (userId.isNullOrEmpty()) failureCallback(BackendError(ErrorType.EMPTY_RETURN_OBJECT)) else successCallback(userId)
                },
                baseFailureCallback(failureCallback),
            ),
        )
    }
}
