package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiCallback
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.base.Failure
import com.garnoro.close.model.AppUser
import com.garnoro.close.model.User
import javax.inject.Inject

/**
 * The Close API's user calls; [closerApiClient] is set by [UserApiFacade_MembersInjector].
 */
class UserApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    fun updateAppUser(appUser: AppUser, successCallback: (AppUser) -> Unit, failureCallback: (Failure) -> Unit) {
        closerApiClient.closerApi.updateAppUser(appUser)
            .enqueue(CloserApiCallback(successCallback, baseFailureCallback(failureCallback)))
    }

    /** The failure reaches the caller as an exception that names it. */
    fun setDeviceParameters(appUser: AppUser, successCallback: () -> Unit, failureCallback: (Exception?) -> Unit) {
        closerApiClient.closerApi.setDeviceParameters(appUser).enqueue(
            CloserApiCallback<Unit>(
                { successCallback() },
                baseFailureCallback { failure -> failureCallback(Exception(failure.toString())) },
            ),
        )
    }

    fun getUser(userId: Long, successCallback: Function1<User, *>, failureCallback: Function1<Failure, *>) {
        closerApiClient.closerApi.getUser(userId).enqueue(
            CloserApiCallback<User>({ successCallback(it) }, baseFailureCallback { failureCallback(it) }),
        )
    }

    /** The app user's home space (the chat's fallback when its messages fail to load, ChatStateLambda kind 8). */
    fun getHomeSpace(successCallback: (Any?) -> Unit, failureCallback: (Failure) -> Unit) {
        closerApiClient.closerApi.getHomeSpace().enqueue(
            CloserApiCallback<com.garnoro.close.model.transfer.HomeSpace>({ successCallback(it) }, baseFailureCallback { failureCallback(it) }),
        )
    }
}
