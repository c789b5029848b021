package purchases

import app.chat.db.PurchasedItemDaoImpl

/**
 * The purchased items (tickets, vouchers) of the chat, kept in [purchasedItemDao]; the purchases and
 * ticket view models hold one. Declared nowhere in the sources; written from its callers, which
 * only make it.
 */
class PurchasedItemRepository(val purchasedItemDao: PurchasedItemDaoImpl)
