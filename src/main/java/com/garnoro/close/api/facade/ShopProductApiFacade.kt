package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiCallback
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.base.Failure
import com.garnoro.close.model.ShopProduct
import javax.inject.Inject

/**
 * The Close API's shop product calls; [closerApiClient] is set by [ShopProductApiFacade_MembersInjector].
 */
class ShopProductApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    /** The shop product of the message's uuid; a failure goes to failureCallback. */
    fun getShopProduct(uuid: String, successCallback: Function1<ShopProduct, *>, failureCallback: ((Failure?) -> Unit)?) {
        closerApiClient.closerApi.getShopProduct(uuid).enqueue(
            CloserApiCallback<ShopProduct>({ successCallback(it) }, baseFailureCallback { failureCallback?.invoke(it) }),
        )
    }
}
