package app.chat.sync2

import app.chat.db.ShopProductDao

/** The shop product service the chat message loaders (MultiLambda kind 20) read products through: ChatShopHandler. */
typealias ShopProductService = ChatShopHandler

/** The handler's store, as those loaders name it. */
val ChatShopHandler.dao: ShopProductDao get() = shopProductDao
