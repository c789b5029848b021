package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiCallback
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.base.Failure
import model.ChatTimetableWithLinks
import javax.inject.Inject

/**
 * The Close API's purchased item collection calls; [closerApiClient] is set by [PurchasedItemCollectionApiFacade_MembersInjector].
 */
class PurchasedItemCollectionApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    /** The purchased item collection of the message's uuid, with its items; a failure goes to failureCallback. */
    fun getPurchasedItemCollection(uuid: String, successCallback: Function1<ChatTimetableWithLinks, *>, failureCallback: ((Failure?) -> Unit)?) {
        closerApiClient.closerApi.getPurchasedItemCollection(uuid).enqueue(
            CloserApiCallback<ChatTimetableWithLinks>({ successCallback(it) }, baseFailureCallback { failureCallback?.invoke(it) }),
        )
    }
}
