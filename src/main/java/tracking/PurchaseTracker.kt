package tracking

import timber.log.Timber

/**
 * Tracks what the user does with purchased items (tickets, vouchers) in the chat; the purchases
 * viewer reports the first item it shows. Declared nowhere in the sources; written from its
 * callers: the events are logged.
 */
class PurchaseTracker {

    fun trackPurchasedItemViewed(messageUuid: String, chatId: Long, content: Any?) {
        Timber.d("Purchased item viewed: message %s, chat %d, %s", messageUuid, chatId, content)
    }
}
