/*
 * Click handler for the negative button of ShopProductBinder's offline purchase dialog; it reports
 * a failed buy with the message, product and quantity captured when the dialog was built.
 */
package chat.shop.purchase

import android.content.DialogInterface
import com.garnoro.close.model.ChatMessage
import com.garnoro.close.model.ShopProduct as ShopProductEntity

class PurchaseConfirmListener(val binder: ShopProductBinder, val chatMessage: ChatMessage, val shopProduct: ShopProductEntity, val quantity: Int): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        binder.chatTracker.trackProductBuyFailed(chatMessage, shopProduct, quantity)
    }
}
