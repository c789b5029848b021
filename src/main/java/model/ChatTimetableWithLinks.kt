package model

import com.garnoro.close.model.PurchasedItemCollection

/**
 * A purchased item collection with its items (each with its properties), as the purchased item DAO
 * reads and writes it.
 */
class ChatTimetableWithLinks {
    lateinit var collection: PurchasedItemCollection
    var items: List<ChatTimetableMessage> = ArrayList()
}
