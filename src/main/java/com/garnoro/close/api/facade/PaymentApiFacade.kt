package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiCallback
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.model.transfer.ShopProductForOrder
import javax.inject.Inject

/**
 * The Close API's payment calls; [closerApiClient] is set by [PaymentApiFacade_MembersInjector].
 */
class PaymentApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    /** Adds the product to its chat's open order; a failure goes to failureCallback as an exception. */
    fun addShopProductToOpenOrder(
        shopProductForOrder: ShopProductForOrder,
        successCallback: () -> Unit,
        failureCallback: (Exception?) -> Unit,
    ) {
        closerApiClient.closerApi.addShopProductToOpenOrder(shopProductForOrder.chatId, shopProductForOrder).enqueue(
            CloserApiCallback<Unit>({ successCallback() }, { failureCallback(Exception(it.toString())) }),
        )
    }

    /** Pays the chat's open order offline (the server records the order as to be paid at the counter). */
    fun payOrderOffline(chatId: Long, successCallback: () -> Unit, failureCallback: (Exception?) -> Unit) {
        closerApiClient.closerApi.payOrderOffline(chatId).enqueue(
            CloserApiCallback<Unit>({ successCallback() }, { failureCallback(Exception(it.toString())) }),
        )
    }
}
