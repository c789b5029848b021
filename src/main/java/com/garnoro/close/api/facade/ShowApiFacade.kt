/*
 * Fetches one show by id. The shared Retrofit service queues the request, and CloserApiCallback
 * delivers the show or the wrapped failure.
 */
package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiCallback
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.base.Failure
import javax.inject.Inject
import model.Show

/**
 * The Close API's show calls; [closerApiClient] is set by [ShowApiFacade_MembersInjector].
 */
class ShowApiFacade : BaseApiFacade() {

    /**
     * Must be injected before getShow runs, because reading an unset lateinit var throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var closerApiClient: CloserApiClient

    fun getShow(showId: Long, successCallback: (Show) -> Unit, failureCallback: (Failure) -> Unit) {
        closerApiClient.closerApi.getShow(showId)
            .enqueue(CloserApiCallback(successCallback, baseFailureCallback(failureCallback)))
    }
}
