package service

import app.chat.sync2.ImageService
import com.garnoro.close.api.facade.ShopProductApiFacade
import storage.ChatDatabase

/** The chat's shop products: stored in the chat database, fetched through the shop API, their images through the image service. */
class ShopProductRepository(
    val database: ChatDatabase,
    val shopProductApiFacade: ShopProductApiFacade,
    val imageService: ImageService,
)
