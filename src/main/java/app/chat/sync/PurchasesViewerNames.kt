package app.chat.sync

/** The purchases viewer's source observers (kind 0 purchased items, 1 chat users) under the name the fragment uses. */
typealias PurchasesSourceCollector = PurchasedItemsListMapper

/** The purchases viewer's list observers (kind 0 purchased items, 1 users) under the name the fragment uses. */
typealias PurchasesViewerObserver = PurchasedItemsObserver
