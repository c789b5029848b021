package app.chat.sync2

import app.chat.db.ShopProductDao

/**
 * Declared nowhere in the sources; written from its caller (app.base.MultiLambda kind 20, which loads the shop
 * products of a shop-product chat message from the service's store), as SurveyRepository does for surveys.
 */
class ShopProductService(
    @JvmField
    val shopProductDao: ShopProductDao,
) {
    /** The store, as the chat message loaders name it. */
    val dao: ShopProductDao get() = shopProductDao
}
