package androidx.compose.ui.contentcapture

import chat.shop.purchase.ShopProductBinder
import com.garnoro.close.model.ShopProduct

/**
 * R8 name androidx.compose.ui.contentcapture.g_2 (not a Compose class): an R8-merged lambda class of the app, the
 * body chosen by [kind]. Declared nowhere in the sources; written from its callers. Kind 1: the buy listener of a
 * shop product's action bar (ShopProductBinder): the product and chosen quantity open the binder's offline purchase
 * confirmation for the last bound message. Other kinds (app.keystore.TypedHolder's kind 3) are not written yet.
 */
class g_2(val kind: Int, val owner: Any?) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            1 -> {
                val binder = owner as ShopProductBinder
                val message = binder.selectedMessage ?: return
                binder.showConfirmDialog(message.chatMessage, p1 as ShopProduct, p2 as Int)
            }
            else -> throw IllegalStateException("g_2 kind $kind")
        }
    }
}
