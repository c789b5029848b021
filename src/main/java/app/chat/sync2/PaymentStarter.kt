/*
 * Starts an Adyen checkout from the given activity when invoked. A fresh
 * CheckoutParametersHandlerImpl is created for each call to receive that checkout's results.
 */
package app.chat.sync2

import androidx.fragment.app.FragmentActivity
import app.imageload.TypeDispatcher
import app.results.FailureHandler
import com.adyen.checkout.ui.CheckoutController
import com.garnoro.close.model.transfer.ShopProductForOrder

class PaymentStarter(
    val fragment: FragmentActivity,
    val order: ShopProductForOrder,
    imageLoader: TypeDispatcher,
    result: FailureHandler,
) : () -> Unit {
    /**
     * Each call starts a separate checkout with a new CheckoutParametersHandlerImpl to receive its
     * results.
     */
    override fun invoke() {
        val chatId = order.chatId
        val logLevel = AppConstants.logLevel
        val message = "startPaymentRequestOnAdyen - chatId:$chatId"
        val handler = CheckoutParametersHandlerImpl()
        // Only the activity and the new handler are passed to the controller. The order itself
        // does not reach startPayment.
        CheckoutController.startPayment(fragment, handler)
    }
}
