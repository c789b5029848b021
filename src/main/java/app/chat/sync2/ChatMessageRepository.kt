/*
 * Sends chat messages, acknowledges received message changes, fetches the entities that some
 * messages link to, and hands response batches to ChatMessageSyncJob for storage. Shared volatile
 * fields carry the sync state: isSyncing (also reachable as isFetching and refreshing),
 * lastFetchTime and lastSentTime. A received insert is acknowledged first; afterwards, on an IO
 * coroutine, its templates are rendered and, if its condition holds, a receive event is logged. A
 * fetch is closed by onChatMessagesLoaded, which records the fetch's start time and then clears
 * the in-progress flag.
 */
package app.chat.sync2

import e.ChatOpenTrigger
import android.app.Application
import androidx.compose.ui.node.i0_2
import androidx.constraintlayout.compose.i_2
import app.analytics2.AnalyticsTracker
import app.analytics2.addChatParams
import app.analytics2.addDateParams
import app.analytics2.addUserInfo
import app.base.MultiLambda
import app.chat.db.ChatMessageDao
import app.coroutines2.ResultHandler
import cache.CacheKey
import com.google.zxing.pdf417.decoder.f_2
import com.garnoro.close.api.facade.ChatMessageApiFacade
import com.garnoro.close.model.condition.Condition
import com.garnoro.close.model.transfer.AllMarkChatMessageUuids
import com.garnoro.close.model.transfer.ChatMessageUuid
import com.garnoro.close.utils.LogForCrashlyticsException
import events.AnalyticsEvent
import events.SyncState
import app.flags.FeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.garnoro.close.model.ChatMessage
import sync.DataChange.SyncAction
import images.ImageType as CacheKeyType
import enums.ChatMessageType
import enums.ChatUserType
import java.util.Date
import com.garnoro.close.api.base.Failure as DeliveryFailure
import app.chat.sync2.ChatShopHandler as ShopProductService

class ChatMessageRepository(
    application: Application,
    val chatMessageDao: ChatMessageDao,
    val chatMessageApiFacade: ChatMessageApiFacade,
    val chatService: ChatDeeplinkService,
    val imageService: ImageService,
    val purchasedItemCollectionService: PurchasedItemCollectionService,
    val shopProductService: ShopProductService,
    val showService: ShowService,
    val surveyService: SurveyRepository,
    val timetableService: TimetableService,
    val appUserService: AppUserService,
    val smartAccessService: ChatDependencies,
    val socketService: ChannelHolder,
    val templateService: TemplateEngine,
    val conditionService: ConditionTemplateService,
    val tracker: AnalyticsTracker
) {
    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var client: FeatureFlags

    /**
     * Start time of the last handled fetch, written only by onChatMessagesLoaded; stays 0 until a
     * fetch completes.
     */
    @Volatile
    var lastFetchTime: Long = 0L

    /**
     * Volatile so a flag change on one thread is seen by fetches started on others; isFetching and
     * refreshing read and write this same field.
     */
    @Volatile
    var isSyncing: Boolean = false

    /** The fetch-in-progress flag ([isSyncing]) under the name the chat screen resets it by. */
    var isFetching: Boolean
        get() = isSyncing
        set(value) {
            isSyncing = value
        }

    /** The fetch-in-progress flag ([isSyncing]) under the name the failed fetch's callback clears it by (MultiCallback). */
    var refreshing: Boolean
        get() = isSyncing
        set(value) {
            isSyncing = value
        }

    /** What started the next fetch (the chat screen sets it when opened). */
    @Volatile
    var callTrigger: ChatOpenTrigger? = null

    /**
     * Set right after a send request is issued, not when the API answers, so it marks when sending
     * started.
     */
    @Volatile
    var lastSentTime: Long = 0L

    @Volatile
    var enabled: Boolean = true

    @Volatile
    var state: SyncState = SyncState.NONE

    /**
     * Same flow as addMessage except the photo id is sent and MessageTimestampUpdater is built
     * with 1 instead of 0; createdAt and the target go only to that updater.
     */
    fun addMessageWithPhoto(
        chatId: Long,
        text: String?,
        encryptedImageId: String?,
        uuid: String,
        createdAt: Date,
        messageCallbackTarget: i_2?,
        callback: i0_2?
    ) {
        chatMessageApiFacade.addChatMessageWithPhoto(
            chatId,
            text, encryptedImageId, uuid,
            MessageTimestampUpdater(this, createdAt, messageCallbackTarget, 1),
            callback
        )
        lastSentTime = System.currentTimeMillis()
    }

    fun addMessage(
        chatId: Long,
        text: String?,
        uuid: String,
        createdAt: Date,
        messageCallbackTarget: i_2?,
        callback: i0_2?
    ) {
        chatMessageApiFacade.addChatMessage(
            chatId,
            text,
            uuid,
            MessageTimestampUpdater(this, createdAt, messageCallbackTarget, 0),
            callback
        )
        lastSentTime = System.currentTimeMillis()
    }

    /**
     * Each uuid becomes a CHAT_MESSAGE cache key, one key per uuid in list order; an empty list
     * requests no keys.
     */
    fun fetchChatMessageDetails(
        uuids: ArrayList<String>,
        successCallBack: Function1<List<Image>, *>,
        failureCallback: MultiLambda
    ) {
        imageService.loadImages(
            uuids.map { CacheKey(CacheKeyType.CHAT_MESSAGE, it) }, successCallBack, failureCallback
        )
    }

    fun markMessageReceived(
        chatMessage: ChatMessage,
        syncAction: SyncAction,
        callback: ((DeliveryFailure?) -> Unit)?
    ) {

        // One receipt entry; only the list matching syncAction is assigned, so the other two stay
        // at whatever AllMarkChatMessageUuids starts with.
        val markedMessage = arrayListOf(ChatMessageUuid(chatMessage.uuid))
        val res = AllMarkChatMessageUuids()
        when (syncAction) {
            SyncAction.INSERTED -> res.insertedChatMessageUuids = markedMessage
            SyncAction.UPDATED -> res.updatedChatMessageUuids = markedMessage
            SyncAction.DELETED -> res.deletedChatMessageUuids = markedMessage
        }
        // The receipt is sent for every action, before any post-processing below.
        chatMessageApiFacade.markChatMessagesAsReceived(res, MarkReceivedTarget.ALL, callback)


        // Only inserts get template rendering and tracking. GlobalScope ties the work to no
        // lifecycle, so it keeps running after this method returns and after any screen closes.
        if (syncAction == SyncAction.INSERTED) {
            GlobalScope.launch(Dispatchers.IO) {
                // Rewrites the message's template fields in place, on the same object the caller
                // passed, so the caller sees the rendered text once this has run.
                applyTemplates(this@ChatMessageRepository, chatMessage)

                // A message with no condition counts as true here, so it is tracked too.
                if (evaluateCondition(this@ChatMessageRepository, chatMessage)) {
                    trackMessageReceived(this@ChatMessageRepository, chatMessage)
                }
            }
        }
    }

    /**
     * For the four linked types, the message's uuid is the entity id to request, and
     * ActionCallback is given this message, the action, the caller's callback and a per-type
     * number (0 to 3). Any other type is only appended to markedMessage, which the caller owns and
     * later acknowledges.
     */
    fun fetchLinkedEntity(
        chatMessage: ChatMessage,
        syncAction: SyncAction,
        callback: ((DeliveryFailure?) -> Unit)?,
        markedMessage: MutableList<ChatMessageUuid>
    ) {
        val type = chatMessage.messageType()
        chatMessage.uuid.let { uuid -> when (type) {
            ChatMessageType.SHOP_PRODUCT -> {
                val callbackWrapper = i0_2(shopProductService, uuid, ActionCallback(
                    this, chatMessage, syncAction, callback, 1),
                    7
                )
                shopProductService.shopProductApiFacade.getShopProduct(uuid, ResultHandler(23, callbackWrapper), callback)
            }
            ChatMessageType.PURCHASED_ITEM_COLLECTION -> {
                val callbackWrapper = i0_2(purchasedItemCollectionService, uuid, ActionCallback(
                    this, chatMessage, syncAction, callback, 0),
                    10
                )
                purchasedItemCollectionService.purchasedItemCollectionApiFacade.getPurchasedItemCollection(uuid, ResultHandler(29, callbackWrapper), callback)
            }
            ChatMessageType.SURVEY -> {
                // Unlike the other three types, the survey result goes through CallbackDispatcher
                // and MultiCallback rather than ResultHandler.
                val callbackDispatcher = CallbackDispatcher(0, MultiCallback(
                    surveyService,
                    ActionCallback(this@ChatMessageRepository, chatMessage, syncAction, callback, 2), 3
                ))
                surveyService.surveyApiFacade.getSurvey(
                    uuid,
                    callbackDispatcher,
                    callback
                )
            }
            ChatMessageType.SHOW_TIMETABLE -> {
                val callbackWrapper = i0_2(timetableService, uuid, ActionCallback(
                    this, chatMessage, syncAction, callback, 3),9)
                timetableService.timetableApiFacade.getTimetable(uuid, ResultHandler(25, callbackWrapper), callback)
            }

            else -> markedMessage.add(ChatMessageUuid(uuid))
        } }
    }

    /** Renders the message's templates for its chat (the sync job, before storing it). */
    fun applyTemplates(chatMessage: ChatMessage) = applyTemplates(this, chatMessage)

    /** Whether the message's condition holds (the sync job stores only those that do). */
    fun evaluateCondition(chatMessage: ChatMessage): Boolean = evaluateCondition(this, chatMessage)

    companion object {
        // Null or empty conditionJson yields true through the trailing elvis. JSON that fails to
        // parse yields false. Otherwise template values for the chat are applied and the condition
        // decides. Example: conditionJson "" fails takeIf, run is skipped, result true.
        private fun evaluateCondition(chatMessageRepository: ChatMessageRepository, chatMessage: ChatMessage) =
                chatMessage.conditionJson?.takeIf { it.isNotEmpty() }?.run {
                    chatMessageRepository.conditionService.let { conditionService ->
                        val chatId = chatMessage.chatId
                        // Parse errors are caught here, so a bad payload makes the check return
                        // false instead of ending the coroutine that called it.
                        val condition: Condition? = try {
                            ConditionTemplateService.createConditionAdapter().fromJson(this)
                        } catch (e: Exception) {
                            LogForCrashlyticsException("Error reading json for Condition", e)
                            null
                        }
                        // The result of applyTemplateValues is discarded; isTrue is read from the
                        // same condition object after the values were applied to it.
                        condition != null && conditionService.applyTemplateValues(condition, chatId).run { condition.isTrue() }
                    }
                } ?: true

        // Only messages from CHAT or SHOW origins are rendered; the rest return untouched. Each
        // non-null template is replaced by its rendering for the message's chat, and null
        // templates stay null.
        private fun applyTemplates(chatMessageRepository: ChatMessageRepository, chatMessage: ChatMessage) {
            val templateService = chatMessageRepository.templateService
            val chatId = chatMessage.chatId
            if (chatMessage.origin !in setOf(
                    ChatUserType.CHAT,
                    ChatUserType.SHOW
                )
            ) {
                return
            }

            chatMessage.headerTemplate?.let {
                chatMessage.headerTemplate = TemplateEngine.render(templateService, it, chatId)
            }
            chatMessage.bodyTemplate?.let {
                chatMessage.bodyTemplate = TemplateEngine.render(templateService, it, chatId)
            }
            chatMessage.footerTemplate?.let {
                chatMessage.footerTemplate = TemplateEngine.render(templateService, it, chatId)
            }
            chatMessage.actionTemplate?.let {
                chatMessage.actionTemplate = TemplateEngine.render(templateService, it, chatId)
            }
        }

        fun trackMessageReceived(
            chatMessageRepository: ChatMessageRepository,
            chatMessage: ChatMessage
        ) {
            // No event is logged when the chat or its show is not found; the method returns
            // silently.
            val chatDetails = chatMessageRepository.chatService.getChat(chatMessage.chatId) ?: return
            val showDetails = chatDetails.showId.let { chatMessageRepository.showService.getShow(it) } ?: return

            chatMessageRepository.tracker.logEvent(
                AnalyticsEvent.MESSAGE_RECEIVE, f_2(13).apply {
                    addUserInfo(showDetails)
                    addChatParams(chatDetails)

                    f("type", "message_type", chatMessage.type.toString())
                    f("origin", "message_origin", chatMessage.origin.toString())
                    addDateParams("message", chatMessage.createdAt, showDetails.timeZone)

                    // Integer division truncates. Example: a message created 90,500 ms ago reports
                    // 90. A createdAt later than the device clock gives a negative value.
                    d(
                        ((System.currentTimeMillis() - chatMessage.createdAt.time) / 1000),
                        "secondsElapsed",
                        "seconds_elapsed"
                    )
                }
            )
        }
    }

    /** Stores a changed message (its local state flags: played, read, ...). */
    fun updateChatMessage(chatMessage: ChatMessage) {
        chatMessageDao.update(chatMessage)
    }

    /**
     * Stores the messages (MessageTimestampUpdater: a sent message as the API answered it, with its
     * new date; a message not stored yet is added); [source] says why they changed (a date update or
     * a date correction).
     */
    fun saveMessages(messages: List<ChatMessage>, source: sync.UpdateSource) {
        // Inserted one at a time in list order.
        messages.forEach { chatMessageDao.insert(it) }
    }

    /** The message store, as the chat's tracking tasks name it. */
    val dao: ChatMessageDao get() = chatMessageDao

    /** Whether a chat message response came in (ChatMessagesCallback sets it on every response, even an empty one). */
    @Volatile
    var hasReceivedMessages: Boolean = false

    /** When a response last brought new, changed or deleted messages (epoch millis). */
    @Volatile
    var lastMessageUpdate: Long = 0L

    /** Stores a response's new messages (templates, condition check, images, receipts: ChatMessageSyncJob). */
    suspend fun saveChatMessages(messages: List<ChatMessage>, collector: app.chat.viewmodel.ChatStateLambda) =
        ChatMessageSyncJob(ChatMessageSyncJob.SYNC_JOB_KIND_SAVE_MESSAGES, messages, this, collector).run()

    /** Stores a response's changed messages (the save job updates the stored rows). */
    suspend fun updateChatMessages(messages: List<ChatMessage>, collector: app.chat.viewmodel.ChatStateLambda) =
        ChatMessageSyncJob(ChatMessageSyncJob.SYNC_JOB_KIND_SAVE_MESSAGES, messages, this, collector).run()

    /** Removes a response's deleted messages with their linked entities and images. */
    suspend fun deleteChatMessages(messages: List<ChatMessage>, collector: app.chat.viewmodel.ChatStateLambda) =
        ChatMessageSyncJob(ChatMessageSyncJob.SYNC_JOB_KIND_DELETE_MESSAGES, messages, this, collector).run()

    /**
     * A fetch's response was handled: [timestamp] (when the fetch started) becomes the last fetch time and the
     * next fetch may start. [callbackRef] and [isFirstLoad] are the fetch's own; nothing more is done with them here.
     */
    fun onChatMessagesLoaded(timestamp: Long, messages: com.garnoro.close.model.transfer.AllChatMessages, callbackRef: Any?, isFirstLoad: Boolean) {
        // lastFetchTime is written before the flag is cleared. Because both fields are volatile, a
        // thread that sees the flag false also sees the new fetch time.
        lastFetchTime = timestamp
        isFetching = false
    }

    /** The local chat-state store (MessagingCoroutine kind 12 saves a chat's state there). */
    val localChatStateDao: app.chat.db.LocalChatStateDao get() = chatService.chatStateDao
}
