/*
 * Runs a two-step shop purchase. An instance with a nonzero id adds the product to the open order
 * and passes a second instance, with id 0, as that call's success callback; that instance then
 * pays the order offline for the product's chat.
 */
package app.chat.sync2

import app.payment.PaymentService
import app.payment.facade
import com.garnoro.close.model.transfer.ShopProductForOrder

class PaymentOrderAction(
    private val shopProductForOrder: ShopProductForOrder,
    private val paymentApiFacade: PaymentService,
    private val success: () -> Unit,
    private val failure: (exception: Exception?) -> Unit,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        // Id 0 is the payment step; the caller's success and failure callbacks reach both steps
        // unchanged.
        if(id !=0){
            // Once the product is added to the open order, the order is paid offline
            val payOrderOffline = PaymentOrderAction(
                shopProductForOrder, paymentApiFacade, success, failure, 0
            )
            AppConstants.log(
                "addShopProductToOpenOrder - shopProductForOrder:$shopProductForOrder"
            )
            paymentApiFacade.facade.addShopProductToOpenOrder(
                shopProductForOrder, payOrderOffline, failure
            )
        }else{
            val chatId = shopProductForOrder.chatId
            AppConstants.log(
                "payOrderOffline - chatId:$chatId"
            )
            paymentApiFacade.facade.payOrderOffline(
                chatId, success, failure
            )
        }
    }
}
