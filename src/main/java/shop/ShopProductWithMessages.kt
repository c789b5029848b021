package shop

import com.garnoro.close.model.ChatMessageShopProduct
import com.garnoro.close.model.ShopProduct

/**
 * A shop product with the links of the chat messages that offer it; the chat's shop rows read the
 * product ([shopProduct], also as [entity]). Declared nowhere in the sources; written from its
 * callers (ShopProductViewHolder, ShopProductBinder, StatusObserver).
 */
class ShopProductWithMessages(
    @JvmField val entity: ShopProduct,
    @JvmField val messages: List<ChatMessageShopProduct> = emptyList(),
) {
    fun shopProduct(): ShopProduct = entity
}
