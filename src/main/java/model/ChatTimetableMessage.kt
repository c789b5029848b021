package model

import com.garnoro.close.model.PurchasedItem
import com.garnoro.close.model.PurchasedItemProperty

/**
 * A purchased item with its properties, as the purchased item DAO reads it.
 */
class ChatTimetableMessage {
    lateinit var item: PurchasedItem
    var properties: List<PurchasedItemProperty> = ArrayList()

    /** The item itself (the purchases viewer reads its details so). */
    fun details(): PurchasedItem = item

    /** The item itself, as the chat screen's ticket lookup reads it. */
    fun item(): PurchasedItem = item
}
