package interactor

import app.chat.sync2.ChatMessageRepository
import app.chat.sync2.SurveyRepository
import service.ShopProductRepository

/** The chat view model's interactor: the repositories of the chat's messages, shop products and surveys. */
class CanvasLayerScope(
    val chatMessageRepository: ChatMessageRepository,
    val shopProductRepository: ShopProductRepository,
    val surveyRepository: SurveyRepository,
)
