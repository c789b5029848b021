package listkeys

/** Lazy-list item bodies by kind (ItemContentLambda(items, kind); kind 2 = the Number-indexed placeholder rows). */
typealias ListContentLambda = app.compare.ItemContentLambda
