/*
 * Wraps one of several callbacks behind a single one-argument function, with kind choosing how the
 * argument is cast and handled. Kinds 0 and 2 receive a load failure, clear a busy flag on their
 * target and pass the failure on. Kind 1 copies a verified user's fields into the current app
 * user, then syncs it. Any other kind stores a survey response and reports it complete. The target
 * and callback must match the kind's expected types, or the casts throw at call time.
 */
package app.chat.sync2

import androidx.constraintlayout.compose.i_2
import app.channel.AccessInfoHandler
import app.chat.viewmodel.ChatStateLambda
import com.garnoro.close.model.transfer.VerifiedUser
import common.Holder
import com.garnoro.close.api.base.Failure as LoadFailure
import com.garnoro.close.model.Survey

class MultiCallback(
    val target: Any?,
    val callback: Function<*>,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * Builds kind 2 with the repository as target.
     */
    constructor(state: ChatMessageRepository, callback: ChatStateLambda, id: Long) : this(state as Any?, callback, 2)

    /**
     * Builds kind 0 with the request handler as target.
     */
    constructor(handler: ChatRequestHandler, callback: (LoadFailure) -> Unit) : this(handler, callback, 0)

    // kind picks which of the wrapped callbacks runs
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val failure = p1 as LoadFailure
                val target = target as ChatRequestHandler
                // The flag is cleared before the callback runs, so the callback already sees the
                // handler as not loading.
                target.isLoading = false
                (callback as (LoadFailure) -> Unit).invoke(failure)
            }
            // Kind 1 has no secondary constructor here; it needs a Holder target whose value is an
            // AppUserService and an AccessInfoHandler callback.
            1 -> {
                val response = p1 as VerifiedUser
                val router = target as Holder
                val user = (router.value as AppUserService).appUser
                // With no current app user, the response is dropped and the callback is never
                // reached.
                if (user != null) {
                    val newUser = response.appUser
                    val id = newUser.id
                    // For each of the six fields, onFieldChanged receives the old value and then
                    // the new one before the field is assigned. publicId and apiToken are assigned
                    // without this call.
                    user.onFieldChanged(user.id, id)
                    user.id = id
                    val nickname = newUser.nickname
                    user.onFieldChanged(user.nickname, nickname)
                    user.nickname = nickname
                    val dateOfBirth = newUser.dateOfBirth
                    user.onFieldChanged(user.dateOfBirth, dateOfBirth)
                    user.dateOfBirth = dateOfBirth
                    val countryCode = newUser.countryCode
                    user.onFieldChanged(user.countryCode, countryCode)
                    user.countryCode = countryCode
                    val phoneNumberCountryCode = newUser.phoneNumberCountryCode
                    user.onFieldChanged(user.phoneNumberCountryCode, phoneNumberCountryCode)
                    user.phoneNumberCountryCode = phoneNumberCountryCode
                    val phoneNumber = newUser.phoneNumber
                    user.onFieldChanged(user.phoneNumber, phoneNumber)
                    user.phoneNumber = phoneNumber
                    user.publicId = newUser.publicId
                    user.apiToken = response.apiToken
                    (router.value as AppUserService).syncAppUser(
                        user,
                        i_2(response, callback as AccessInfoHandler, user, 2)
                    )
                }
            }
            2 -> {
                val failure = p1 as LoadFailure
                val logLevel = AppConstants.logLevel
                val target = target as ChatMessageRepository
                // Resets refreshing on the repository before the failure reaches the state lambda.
                target.refreshing = false
                (callback as ChatStateLambda).invoke(failure)
            }
            else -> {
                val response = p1 as Survey
                val target = target as SurveyHandler
                // Starts an UpsertCoroutine with the survey and handler, then reports completion
                // as soon as that call returns.
                ty.a0_2.C(ty.x0_2.a, ty.k0_2.a, null, UpsertCoroutine(response, target, null, 0), 2)
                (callback as SurveyCompleteCallback).invoke(response)
            }
        }
    }
}
