package com.garnoro.close.model

/**
 * A row of the `chat_message_x_shop_product` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: chatMessageUuid, shopProductUuid).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class ChatMessageShopProduct(
    @JvmField var chatMessageUuid: String,
    @JvmField var shopProductUuid: String,
)
