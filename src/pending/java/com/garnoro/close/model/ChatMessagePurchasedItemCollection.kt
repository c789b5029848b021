package com.garnoro.close.model

/**
 * A row of the `chat_message_x_purchased_item_collection` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: chatMessageUuid, purchasedItemCollectionUuid).
 * The fields follow the table's columns in order; the constructor takes them in that order.
 */
class ChatMessagePurchasedItemCollection(
    @JvmField var chatMessageUuid: String?,
    @JvmField var purchasedItemCollectionUuid: String?,
)
