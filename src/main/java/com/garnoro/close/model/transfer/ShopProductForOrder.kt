package com.garnoro.close.model.transfer

/**
 * A shop product to add to the chat's open order (the payment calls send it): the chat, the product and how many.
 * Declared nowhere in the sources; written from its callers (PaymentOrderAction, PaymentStarter), which read the
 * chat id; the product goes by its uuid, as the stored purchase keys name it (SHOP_BUY_LAST_SHOP_PRODUCT_UUID).
 */
data class ShopProductForOrder(
    var chatId: Long = 0,
    var shopProductUuid: String = "",
    var quantity: Int = 1,
)
