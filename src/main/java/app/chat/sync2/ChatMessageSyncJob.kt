/*
 * Applies a batch of synced chat messages to local storage, then reports the outcome to the server
 * through chatMessageApiFacade. A single run either inserts or updates every message, or deletes
 * every message together with its type-specific linked records. All storage access goes through
 * DAOs and services reached via handler, and collector is passed on to the linked-entity fetch and
 * to the receipt call. New messages rejected by evaluateCondition are not stored; their uuids are
 * acknowledged in one UPDATED receipt after the loop.
 */
package app.chat.sync2

import cache.CacheKey
import com.garnoro.close.model.transfer.AllMarkChatMessageUuids
import com.garnoro.close.model.transfer.ChatMessageUuid
import com.garnoro.close.model.ChatMessage
import enums.ChatMessageType
import enums.ChatUserType
import images.ImageType
import app.chat.viewmodel.ChatStateLambda
import sync.DataChange.SyncAction
import java.util.Date

/**
 * kind picks the branch in run. The messages are handled in list order, which matters for the
 * lastSentTime offset in the save branch.
 */
class ChatMessageSyncJob(
    private val kind: Int,
    private val messages: List<ChatMessage>,
    private val handler: ChatMessageRepository,
    private val collector: ChatStateLambda
) {

    /**
     * Any kind other than SYNC_JOB_KIND_SAVE_MESSAGES falls through to the delete branch, so
     * unknown values delete rather than fail.
     */
    suspend fun run() {
        when (kind) {
            SYNC_JOB_KIND_SAVE_MESSAGES -> {
                // This same mutable list is handed to fetchLinkedEntity for every message. Its
                // contents after the loop decide whether a receipt is sent.
                val deferredMessageUuids = mutableListOf<ChatMessageUuid>()
                messages.forEachIndexed { index: Int, message: ChatMessage ->
                    handler.applyTemplates(message)

                    val imageService = handler.imageService
                    val chatMessageDao = handler.chatMessageDao
                    val isLocalMessage = message.isLocal
                    val messageUuid = message.uuid
                    // Whether a row with this uuid already exists decides between insert and
                    // update. A second copy of a uuid in one batch therefore takes the update
                    // path.
                    val existingMessage = chatMessageDao.findByUuid(messageUuid)
                    when {
                        existingMessage == null -> {
                            // A false result means the message is neither inserted nor has its
                            // images saved; only its uuid is kept for the receipt.
                            val shouldSend = handler.evaluateCondition(message)
                            if (shouldSend) {
                                // The index counts every message in the batch, including skipped
                                // and existing ones. If the clock reads T, messages at index 0 and
                                // 3 get T and T+3. App-user and local messages keep the
                                // lastSentTime they arrived with.
                                if (message.userType != ChatUserType.APP_USER && !isLocalMessage) {
                                    // offset by the message index in ms so the messages keep their order
                                    message.lastSentTime = Date().time + index
                                }
                                // Images are saved before the row is inserted. The same order is
                                // used in the update path.
                                imageService.savePublicImages(message.images)
                                chatMessageDao.insert(message)
                            } else {
                                deferredMessageUuids.add(ChatMessageUuid(messageUuid))
                            }
                        }
                        else -> {
                            // For non-local messages the stored lastSentTime overrides the
                            // incoming one, so the value stamped at first insert survives later
                            // updates.
                            if (!isLocalMessage) {
                                message.lastSentTime = existingMessage.lastSentTime
                            }
                            imageService.savePublicImages(message.images)
                            chatMessageDao.update(message)
                        }
                    }
                    // Called for every message, deferred ones included, and always with
                    // SyncAction.UPDATED.
                    handler.fetchLinkedEntity(
                        message,
                        SyncAction.UPDATED,
                        collector,
                        deferredMessageUuids
                    )
                }
                // No call is made when every new message passed evaluateCondition. Otherwise all
                // deferred uuids go in a single UPDATED receipt.
                if (deferredMessageUuids.isNotEmpty()) {
                    val action = ReceiptType.UPDATED
                    val messageUuids = AllMarkChatMessageUuids().also { it.updatedChatMessageUuids = deferredMessageUuids }
                    handler.chatMessageApiFacade.markChatMessagesAsReceived(
                        messageUuids,
                        action,
                        collector
                    )
                }
            }
            else -> {
                messages.forEach { message: ChatMessage ->
                    fun deleteImage(uuid: String) {
                        val cacheKey = CacheKey(ImageType.CHAT_MESSAGE.name, uuid)
                        val chatMessageImageService = handler.imageService
                        chatMessageImageService.deleteImage(cacheKey)
                        chatMessageImageService.deleteImageFile(cacheKey)
                    }

                    // Linked records are cleaned up by message type before the message row itself
                    // is deleted. Types without a branch skip this step.
                    when (message.type()) {
                        ChatMessageType.TIMETABLE -> {
                            val messageUuid = message.uuid
                            val chatMessageTimetableService = handler.timetableService
                            val chatMessageTimetableDao = chatMessageTimetableService.timetableDao
                            val link = chatMessageTimetableDao.getLinkByChatMessageId(messageUuid)
                            link?.let {
                                val uuid = link.timetableUuid
                                // The link is deleted before the remaining links are counted, so
                                // an empty result means this message was the last user. For
                                // example, if a timetable is shared by two messages, deleting the
                                // first keeps it and deleting the second removes it.
                                chatMessageTimetableDao.deleteLink(link)
                                val otherLinks = chatMessageTimetableDao.getLinksByTimetableId(uuid)
                                if(otherLinks.isEmpty()) {
                                    val timetable = chatMessageTimetableDao.getTimetableById(uuid)
                                    timetable?.let {
                                        chatMessageTimetableDao.deleteTimetable(it)
                                    }
                                }
                            }
                        }
                        ChatMessageType.SURVEY -> {
                            val messageUuid = message.uuid
                            val surveyService = handler.surveyService
                            val surveyDao = surveyService.surveyDao
                            val surveyWithQuestions = surveyDao.getByChatMessageUuid(messageUuid)
                            surveyWithQuestions?.let {
                                val survey = surveyWithQuestions.survey
                                // The survey entity is deleted first. Its questions are then
                                // removed only if getSurvey for the same id returns an empty
                                // result.
                                surveyDao.deleteSurveyEntity(survey)
                                val surveyId = surveyWithQuestions.survey.id
                                val surveyWithQuestionsAndAnswers = surveyDao.getSurvey(surveyId)
                                if(surveyWithQuestionsAndAnswers.isEmpty()) {
                                    surveyWithQuestions.questions.forEach { surveyQuestionWithAnswers ->
                                        surveyDao.deleteSurveyQuestion(surveyQuestionWithAnswers.question)
                                    }
                                }
                            }
                        }
                        ChatMessageType.PURCHASED_ITEM_COLLECTION -> {
                            val messageUuid = message.uuid
                            val purchasedItemCollectionService = handler.purchasedItemCollectionService
                            val purchasedItemCollectionDao = purchasedItemCollectionService.purchasedItemCollectionDao

                            val link = purchasedItemCollectionDao.getChatMessageLink(messageUuid)
                            link?.let {
                                // Uses the same last-link rule as timetables. The collection is
                                // removed only when no other chat message still links to it.
                                purchasedItemCollectionDao.deleteChatMessageLink(link)
                                val uuid = link.purchasedItemCollectionUuid
                                val otherLinks = purchasedItemCollectionDao.getChatMessageLinksByCollection(uuid)
                                if(otherLinks.isEmpty()) {
                                    val purchasedItemCollectionWithPurchasedItems = purchasedItemCollectionDao.getPurchasedItemCollection(uuid)
                                    purchasedItemCollectionWithPurchasedItems?.let {
                                        // Each purchased item's shop product images are deleted
                                        // through the collection's image service. Products with
                                        // null images are skipped.
                                        purchasedItemCollectionWithPurchasedItems.purchasedItems.forEach { purchasedItemWithShopProduct ->
                                            purchasedItemWithShopProduct.shopProduct.images?.let {
                                                it.forEach { shopProductImage ->
                                                    val imageKey = shopProductImage.imageKey
                                                    val purchasedItemCollectionImageService = purchasedItemCollectionService.imageService
                                                    purchasedItemCollectionImageService.deleteImage(imageKey)
                                                }
                                            }
                                        }

                                        // The collection is removed through the service first,
                                        // then its collection entity through the DAO.
                                        purchasedItemCollectionService.deletePurchasedItemCollection(purchasedItemCollectionWithPurchasedItems)
                                        purchasedItemCollectionDao.deletePurchasedItemCollection(purchasedItemCollectionWithPurchasedItems.collection)
                                    }
                                }
                            }
                        }
                        ChatMessageType.SHOP_PRODUCT -> {
                            val messageUuid = message.uuid
                            val shopProductService = handler.shopProductService
                            val shopProductDao = shopProductService.shopProductDao
                            val chatMessageShopProductLink = shopProductDao.getLinkByChatMessageId(messageUuid)
                            chatMessageShopProductLink?.let {
                                val shopProductUuid = chatMessageShopProductLink.shopProductUuid
                                // Uses the same last-link rule again. The shop product is deleted
                                // only once no chat message links to it.
                                shopProductDao.deleteLink(chatMessageShopProductLink)
                                val chatMessageShopProductLinks = shopProductDao.getLinksByShopProductId(shopProductUuid)
                                if(chatMessageShopProductLinks.isEmpty()) {
                                    val shopProduct = shopProductDao.getShopProductById(shopProductUuid)
                                    shopProduct?.let {
                                        shopProductDao.deleteShopProduct(shopProduct)
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                    // Runs after the type-specific cleanup and before the row is deleted.
                    deleteImage(message.uuid)

                    val chatMessageDao = handler.chatMessageDao
                    chatMessageDao.deleteMessage(message)
                }
                // Lists every message in the batch, whether or not any linked records were found.
                // The list is empty only when messages is empty.
                val deletedMessageUuids = messages.map { message: ChatMessage ->
                    ChatMessageUuid(message.uuid)
                }
                // When the list is non-empty, all uuids go in one DELETED receipt.
                if (deletedMessageUuids.isNotEmpty()) {
                    val action = ReceiptType.DELETED
                    val messageUuids = AllMarkChatMessageUuids().also { it.deletedChatMessageUuids = deletedMessageUuids }
                    handler.chatMessageApiFacade.markChatMessagesAsReceived(
                        messageUuids,
                        action,
                        collector
                    )
                }
            }
        }
    }

    companion object {
        const val SYNC_JOB_KIND_SAVE_MESSAGES = 0
        /**
         * Not compared anywhere in run; every kind except 0 leads to deletion.
         */
        const val SYNC_JOB_KIND_DELETE_MESSAGES = 1
    }
}
