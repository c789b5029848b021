package corners

/** The chat rows (WebPageViewHolder, ShopProductViewHolder) name the chat image's rounded-corner kind here. */
typealias CornerType = app.chat.enums.CornerType
