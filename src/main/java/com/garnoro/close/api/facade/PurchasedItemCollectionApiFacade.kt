package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiCallback
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.base.Failure
import com.garnoro.close.model.PurchasedItemCollection
import javax.inject.Inject

/**
 * The Close API's purchased item collection calls; [closerApiClient] is set by [PurchasedItemCollectionApiFacade_MembersInjector].
 */
class PurchasedItemCollectionApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    /** The purchased item collection of the message's uuid; a failure goes to failureCallback. */
    fun getPurchasedItemCollection(uuid: String, successCallback: Function1<PurchasedItemCollection, *>, failureCallback: ((Failure?) -> Unit)?) {
        closerApiClient.closerApi.getPurchasedItemCollection(uuid).enqueue(
            CloserApiCallback<PurchasedItemCollection>({ successCallback(it) }, baseFailureCallback { failureCallback?.invoke(it) }),
        )
    }
}
