package app.chat.sync2

import app.chat.db.ShopProductDao
import com.garnoro.close.api.facade.ShopProductApiFacade

/**
 * Exposes a shop product DAO and shop product API facade as public properties.
 */
class ChatShopHandler(
    val shopProductDao: ShopProductDao,
    val shopProductApiFacade: ShopProductApiFacade,
    imageService: ImageService
) {
}
