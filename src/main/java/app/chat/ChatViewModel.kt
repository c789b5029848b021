package app.chat

import app.chat.viewmodel.ChatAnalyticsTracker
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.garnoro.close.model.Show
import chatmodel.SurveyOptionChange
import chatstate.ChatMessageContent
import chatstate.LoadResult
import com.garnoro.close.api.facade.PaymentApiFacade
import com.garnoro.close.api.facade.ShopProductApiFacade
import com.garnoro.close.api.facade.SurveyApiFacade
import com.thecloseapp.close.channel.sdk.CloseChannelController
import app.dispatch5.DispatchingWrapper
import interactor.CanvasLayerScope
import app.fragments.FragmentProvider
import app.chat.sync2.AppUserService
import app.chat.sync2.ChatDeeplinkService
import app.chat.sync2.ChatMessageRepository
import service.ShopProductRepository
import app.chat.sync2.ShowService
import app.chat.sync2.SurveyRepository
import shop.ChatShopHandler
import storage.ChatDatabase
import app.chat.db.ChatStorageDao
import app.chat.db.SurveyDao
import app.analytics2.AnalyticsTracker
import app.imageload.TypeDispatcher
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * All dependencies come from CloseChannelController.getGraph() at construction; getGraph throws
 * when the SDK has not been set up, and the view model cannot be created.
 */
class ChatViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Its sources are added at runtime by ChatViewModelCallback whenever chat content arrives.
     */
    val show = MediatorLiveData<Show>()
    val shopHandler = ChatShopHandler(7)

    val chatMessageContent = MediatorLiveData<ChatMessageContent?>()
    val paymentResult = MediatorLiveData<LoadResult>()
    val surveyOptionChange = MediatorLiveData<SurveyOptionChange?>()

    /** The survey option picked in the action bar's option list (app.base.MultiLambda kind 23 posts it). */
    val selectedOption = androidx.lifecycle.MutableLiveData<app.flow.SurveyOption?>()
    val actionResult = MediatorLiveData<LoadResult>()

    val chatInteractor: CanvasLayerScope
    /**
     * These are assigned in init, so they are set before any code outside the constructor reads
     * them.
     */
    lateinit var chatService: ChatDeeplinkService
    lateinit var appUserService: AppUserService
    lateinit var showService: ShowService
    val paymentDispatcher: DispatchingWrapper
    val chatAnalyticsTracker: ChatAnalyticsTracker

    init {
        val apiComponent = CloseChannelController.getGraph()
        val chatMessageRepository = apiComponent.chatMessageRepositoryProvider.get() as ChatMessageRepository
        val shopProductRepository = ShopProductRepository(
            apiComponent.chatDatabaseProvider.get() as ChatDatabase,
            apiComponent.shopProductApiFacadeProvider.get() as ShopProductApiFacade,
            apiComponent.imageService()
        )

        val surveyRepository = SurveyRepository(
            apiComponent.surveyDaoProvider.get() as SurveyDao,
            apiComponent.surveyApiFacadeProvider.get() as SurveyApiFacade
        )

        chatInteractor = CanvasLayerScope(
            chatMessageRepository,
            shopProductRepository,
            surveyRepository
        )
        chatService = apiComponent.chatService()
        // appUserService must be assigned before chatAnalyticsTracker is built, because its
        // appUser is passed there.
        appUserService = apiComponent.appUserServiceProvider.get() as AppUserService
        showService = apiComponent.showService()
        val paymentRepository = TypeDispatcher(
            apiComponent.paymentApiFacadeProvider.get() as PaymentApiFacade
        )
        paymentDispatcher = DispatchingWrapper(26, paymentRepository)
        // Only resolved here; the results are not kept.
        apiComponent.applicationProvider.get() as Application
        apiComponent.chatService()
        apiComponent.chatStorageDaoProvider.get() as ChatStorageDao
        Pattern.compile("\\{app\\.([^}]+)\\}")
        val analyticsTracker = AnalyticsTracker(application)
        // The tracker gets the user held by appUserService at construction time.
        chatAnalyticsTracker = ChatAnalyticsTracker(
            analyticsTracker,
            appUserService.appUser,
            FragmentProvider(13, this)
        )
    }

    /** The chat this view model shows; the chat screen sets it from its arguments. */
    var chatId: Long? = null

    /** Whether the app's storage values go to the chat once it is open (the chat screen's argument). */
    var shouldSendStorageValues: Boolean = false

    /** Whether the chat's socket is connected (the socket service's state, see [handleSocketConnectedChange]). */
    val socketConnected = MediatorLiveData<Boolean>()

    /** The chat's message rows, its queued messages' rows, and the messages that left the chat at the last update. */
    val chatMessages = MediatorLiveData<List<messages.ChatMessageContent>?>()
    val queuedMessages = MediatorLiveData<List<messages.QueuedChatMessageContent>?>()
    val removedMessages = MediatorLiveData<List<com.garnoro.close.model.ChatMessage>>()

    /** Whether the chat page is on screen, and the pager's selected tab (0 info, 1 chat). */
    var isChatVisible: Boolean = false
        private set
    var selectedTabPosition: Int = 0
        private set

    /** Whether the chat input is enabled, as the chat's enable toggle sets it (DispatchFunctionReference kind 10). */
    val isEnabled = MutableLiveData<Boolean>()

    fun setChatVisible(visible: Boolean) {
        isChatVisible = visible
    }

    fun setSelectedTabPosition(position: Int) {
        selectedTabPosition = position
    }

    fun handleSocketConnectedChange(connected: Boolean) {
        socketConnected.value = connected
    }

    /**
     * The chat's stored messages changed: the merged callback of the stored messages (ChatStateLambda kind 10) tells
     * the messages no longer stored as removed and publishes the rows with what they link to (publishState).
     */
    fun onChatMessagesChanged(chatMessageList: List<com.garnoro.close.model.ChatMessage>?) {
        app.chat.viewmodel.ChatStateLambda(this, 10)(chatMessageList ?: return)
    }

    /** The send queue changed: its items are published as rows. */
    fun onQueueItemsChanged(queueItems: List<com.garnoro.close.model.QueueItem>?) {
        queuedMessages.value = queueItems.orEmpty().map { messages.QueuedChatMessageContent(it) }
    }

    /** The chat's info rows (the info tab), whether the user is still in the chat, and whether the location permission is to be asked. */
    val infoItems = MediatorLiveData<List<messages.MessageContent>?>()
    val presenceState = MediatorLiveData<k.ChatPresenceState>()
    val locationPermissionState = MediatorLiveData<b0.LocationPermissionState?>()

    /** The chat's stored messages, as the chat screen reads and updates them. */
    val chatMessageService: ChatMessageRepository =
        CloseChannelController.getGraph().chatMessageRepositoryProvider.get() as ChatMessageRepository

    /** The chat with its local state, and the header's content made from it with the chat's show. */
    var chatWithState: app.chat.db.ChatWithState? = null
    val chatContent = MediatorLiveData<ms.ChatContentState?>()

    fun onChatWithStateChanged(state: app.chat.db.ChatWithState?) {
        chatWithState = state
        val presence = state?.localState?.chatPresenceState
        k.ChatPresenceState.values().firstOrNull { it.name == presence }?.let { presenceState.value = it }
        val chat = state?.chat
        kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            val show = if (chat != null) showService.getShow(chat.showId) else null
            val cover = show?.let { imageMetas[cache.CacheKey(images.ImageType.SHOW_COVER.name, it.id)] }
            chatContent.postValue(ms.ChatContentState(show, state, cover, chatMessages.value))
        }
    }

    /**
     * The survey answers the user gave and not yet sent, by chat message uuid and question id.
     * [updateAnswer] replaces a question's answer with the new value.
     */
    val surveyAnswers = HashMap<String, HashMap<Long, ArrayList<com.garnoro.close.model.SurveyAnswer>>>()

    fun updateAnswer(survey: com.garnoro.close.model.Survey, questionId: Long, value: String): ArrayList<com.garnoro.close.model.SurveyAnswer> {
        val answers = surveyAnswers.getOrPut(survey.chatMessageUuid) { HashMap() }.getOrPut(questionId) { ArrayList() }
        answers.clear()
        answers.add(com.garnoro.close.model.SurveyAnswer(0L, questionId, chatId ?: 0L, value.toLongOrNull(), value))
        return answers
    }

    /** The answer given and not yet sent for a question of a message's survey in this chat, if any. */
    fun findPendingAnswer(chatMessageUuid: String, questionId: Long, chatId: Long?): com.garnoro.close.model.SurveyAnswer? =
        surveyAnswers[chatMessageUuid]?.get(questionId)?.firstOrNull { chatId == null || it.chatId == chatId }

    /** The chat's send queue, and the channel's socket whose connection the chat screen shows. */
    val queueService = app.chat.sync2.QueueService(
        app.chat.db.QueueDao(CloseChannelController.getGraph().chatDatabaseProvider.get() as androidx.room.RoomDatabase)
    )
    val socketService: app.chat.sync2.ChannelHolder = CloseChannelController.getGraph().channelHolder()

    /** The chat's surveys as stored (the chat screen saves a changed survey through it). */
    val surveyService: app.chat.sync2.SurveyRepository = SurveyRepository(
        CloseChannelController.getGraph().surveyDaoProvider.get() as SurveyDao,
        CloseChannelController.getGraph().surveyApiFacadeProvider.get() as SurveyApiFacade
    )

    /** Tracks that the chat was opened from a notification: in-app or push (any other source). */
    fun trackOpenChat(chatId: Long, source: d.PushSource, tracker: app.analytics2.AnalyticsTracker) {
        kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            val chat = chatService.getChat(chatId) ?: return@launch
            val show = showService.getShow(chat.showId) ?: return@launch
            val params = com.google.zxing.pdf417.decoder.f_2(13)
            app.analytics2.ChatEvents.addShowParams(params, show)
            app.analytics2.ChatEvents.addChatParams(params, chat)
            val event = if (source == d.PushSource.IN_APP) e.TrackingEvent.IN_APP_NOTIFICATION_OPEN else e.TrackingEvent.PUSH_NOTIFICATION_OPEN
            tracker.track(event, params)
        }
    }

    /** The outcome of a survey attachment, shown by the message detail dialog's payment handler. */
    val surveyLiveData = MediatorLiveData<LoadResult>()
    /** The outcome of a payment attachment (the message detail dialog writes the checkout's result), shown by its payment handler. */
    val paymentLiveData = MediatorLiveData<LoadResult>()
    /** The outcome of a shop attachment's purchase, shown by the message detail dialog's payment handler. */
    val shopLiveData = MediatorLiveData<LoadResult>()

    // The chat's state as its sources' callbacks (app.chat.viewmodel.ChatStateLambda, ChatImageLambda) build it:
    // the linked rows by message uuid, the chat's users, the images loaded, and the rows published from them.

    val purchasedItemCollections = LinkedHashMap<String?, model.ChatTimetableWithLinks>()
    val shopProducts = LinkedHashMap<String, com.garnoro.close.model.ShopProduct>()
    val surveys = LinkedHashMap<String, com.garnoro.close.model.Survey>()
    /** The surveys whose answers are observed already. */
    val surveyIds = HashSet<Long>()
    /** The answers stored for each survey, by message uuid. */
    val storedSurveyAnswers = HashMap<String, List<com.garnoro.close.model.SurveyAnswer>>()
    val timetables = LinkedHashMap<String, app.chat.model.ChatTimetable>()
    val userMap = LinkedHashMap<Long, entities.ChatUser>()
    val imageMetas = HashMap<cache.CacheKey, com.garnoro.close.model.ImageMeta>()
    /** The chat's rows and the info tab's rows, by message uuid. */
    val contentMessageMap = LinkedHashMap<String?, messages.ChatMessageContent>()
    val infoMessageContentMap = LinkedHashMap<String?, messages.ChatMessageContent>()
    /** The chat with its local state, once stored; the chat's image ids requested already. */
    var chatDetails: app.data.relation.ChatDetails? = null
    var chatLoaded: Boolean = false
    /** Whether a deeplink's parameters wait for the chat (set by the chat screen from its arguments). */
    var isDeeplinkPending: Boolean = false
    val collectionIds = HashSet<String>()
    /** The chat's stored messages as last received, its send queue, and its show. */
    var storedChatMessages: List<com.garnoro.close.model.ChatMessage>? = null
    var queueItems: List<com.garnoro.close.model.QueueItem>? = null
    var showDetails: Show? = null
    val removedMessagesLiveData get() = removedMessages
    /** The info tab's rows (the header first). */
    val liveData get() = infoItems
    /** The chat's users with their profile images. */
    val users = MediatorLiveData<List<entities.ChatUser>>()
    /** The last load failure, for the chat screen to show. */
    val failure = MediatorLiveData<app.data.result.LoadState>()
    val failureCallback: (app.data.result.LoadState) -> Unit = { failure.postValue(it) }
    val userSuccessCallback = app.chat.viewmodel.ChatImageLambda(this, 1)
    val coverSuccess = app.chat.viewmodel.ChatImageLambda(this, 2)
    val backgroundSuccess = app.chat.viewmodel.ChatImageLambda(this, 2)
    val imageFailure = app.chat.viewmodel.ChatImageLambda(this, 0)
    val groupCarouselMessagesUseCase = app.chat.viewmodel.GroupCarouselMessagesUseCase()
    private val chatImageService: app.chat.sync2.ImageService = CloseChannelController.getGraph().imageService()

    /** Loads the chat users' profile images (key USER_PROFILE:userId, as the user sync stores them). */
    inner class UserImageLoader {
        fun loadProfileImage(user: entities.ChatUser, success: (Any?, Any?) -> Unit, failure: (app.data.result.LoadState) -> Unit) {
            val key = cache.CacheKey(images.ImageType.USER_PROFILE.name, user.id)
            chatImageService.loadImage(key, { success(key, (it as? List<*>)?.firstOrNull() ?: it) }, { (it as? app.data.result.LoadState)?.let(failure) })
        }
    }

    val userService = UserImageLoader()

    private fun showImage(type: images.ImageType): com.garnoro.close.model.ImageMeta? =
        showDetails?.let { imageMetas[cache.CacheKey(type.name, it.id)] }

    /** The info tab's header: the show's cover image. */
    val headerMessage: messages.MessageContent get() = messages.InfoHeaderItem(showImage(images.ImageType.SHOW_COVER))

    /** Publishes the chat's rows: each stored message with its image and the survey or timetable linked to it. */
    fun publishState() {
        val list = storedChatMessages ?: return
        val rows = list.filter { !it.sticky }.map { message ->
            contentMessageMap.getOrPut(message.uuid) { messages.ChatMessageContent(message) }.also { row ->
                imageMetas[cache.CacheKey(images.ImageType.CHAT_MESSAGE.name, message.uuid)]?.let { row.imageMeta = it }
                row.survey = surveys[message.uuid]
                row.timetable = timetables[message.uuid]
                row.shopProductWithMessages = shopProducts[message.uuid]?.let { shop.ShopProductWithMessages(it) }
                row.purchasedItems = purchasedItemCollections[message.uuid]
            }
        }
        chatMessages.postValue(rows)
        updateInfo(true)
    }

    /** Rebuilds the info tab's rows from the sticky messages; [publish] also posts them. */
    fun updateInfo(publish: Boolean) {
        for (message in storedChatMessages.orEmpty().filter { it.sticky }) {
            infoMessageContentMap.getOrPut(message.uuid) { messages.ChatMessageContent(message) }.purchasedItems = purchasedItemCollections[message.uuid]
        }
        if (publish) {
            infoItems.postValue(listOf(headerMessage) + groupCarouselMessagesUseCase.groupMessages(infoMessageContentMap.values))
        }
    }

    /** Publishes the chat's users with the profile images loaded so far. */
    fun publishUsers() {
        users.postValue(userMap.values.map { user ->
            user.copy(profileImage = imageMetas[cache.CacheKey(images.ImageType.USER_PROFILE.name, user.id)]?.url ?: user.profileImage)
        })
    }

    /** Publishes the queued messages with the images they upload. */
    fun publishImages() {
        queuedMessages.postValue(queueItems.orEmpty().map {
            messages.QueuedChatMessageContent(it, imageMetas[cache.CacheKey(images.ImageType.QUEUE_ITEM.name, it.id)])
        })
    }

    /** Publishes the header: the show, the chat with its state and the show's cover image. */
    fun updateHeader() {
        chatContent.postValue(ms.ChatContentState(showDetails, chatWithState, showImage(images.ImageType.SHOW_COVER), chatContent.value?.userContentList))
    }

    /** The chat came in for the first time: its stored messages' images are requested. */
    fun onChatLoaded() {
        storedChatMessages.orEmpty().forEach { requestImages(it.uuid) }
    }

    /** Requests the chat images of the ids not requested yet; each loaded image republishes the rows. */
    fun requestImages(ids: Collection<String>) {
        for (id in ids) requestImages(id)
    }

    fun requestImages(id: String) {
        if (!collectionIds.add(id)) return
        val key = cache.CacheKey(images.ImageType.CHAT_MESSAGE.name, id)
        chatImageService.loadImage(key, { coverSuccess(key, (it as? List<*>)?.firstOrNull() ?: it) }, { imageFailure(key, it) })
    }

    /** The show of the open message, as the detail binders observe it (its colours and price label). */
    val currentShow: MediatorLiveData<Show>
        get() = show

    /** The payment result of the open message, as the shop product binder observes it. */
    val paymentStatus: MediatorLiveData<LoadResult>
        get() = paymentResult

    /** The open message's content ([chatMessageContent]) under the name the message detail dialog reads it by. */
    val selectedMessageLiveData: MediatorLiveData<ChatMessageContent?>
        get() = chatMessageContent

    /** The chat's interactor ([chatInteractor]) and send queue ([queueService]) under the names the message detail dialog passes them by. */
    val chatDetailInteractor: CanvasLayerScope get() = chatInteractor
    val eventQueue: app.chat.sync2.QueueService get() = queueService

    /**
     * Loads one stored message (by uuid) as its row content, for the message detail dialog: the merged message
     * loader (app.base.MultiLambda kind 20, over the shop product service and the survey repository) adds the
     * message's shop product or survey.
     */
    inner class ChatMessageContentUseCase {
        fun getSingleMessage(uuid: String): androidx.lifecycle.LiveData<ChatMessageContent?> {
            val result = androidx.lifecycle.MutableLiveData<com.garnoro.close.model.ChatMessage?>()
            kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                result.postValue(chatMessageService.chatMessageDao.findByUuid(uuid))
            }
            val loader = app.base.MultiLambda(20, ct.a_2(chatMessageService.shopProductService, surveyService))
            @Suppress("UNCHECKED_CAST")
            return result.switchMap { loader(it) as androidx.lifecycle.LiveData<ChatMessageContent?> }
        }
    }

    val getChatMessageContentUseCase = ChatMessageContentUseCase()

    /** The open message's survey came in: it is kept with the chat's surveys (by message uuid) and the rows republished. */
    fun onSurveyAttachmentReceived(survey: com.garnoro.close.model.Survey) {
        surveys[survey.chatMessageUuid] = survey
        publishState()
    }

    /** The open message is a payment (a purchased item collection): its payment starts (the dialog's handler shows the result). */
    fun onPaymentAttachmentReceived(attachment: messages.MessageAttachment) {
        paymentLiveData.postValue(LoadResult(status.ResultStatus.STARTED))
    }

    /** The open message offers a shop product: its purchase starts (the dialog's handler shows the result). */
    fun onShopAttachmentReceived(attachment: messages.MessageAttachment) {
        shopLiveData.postValue(LoadResult(status.ResultStatus.STARTED))
    }

    companion object {
        /** The answers given to [survey]'s questions (by question id), as one list stamped with the chat they are sent in. */
        @JvmStatic
        fun buildAnswers(
            survey: com.garnoro.close.model.Survey,
            answers: HashMap<Long, ArrayList<com.garnoro.close.model.SurveyAnswer>>,
            chatId: Long,
        ): ArrayList<com.garnoro.close.model.SurveyAnswer> =
            ArrayList(answers.values.flatten().onEach { it.chatId = chatId })
    }

    /** The services the chat's location permission request uses (the app user service keeps the user's answers). */
    val permissionService: ChatViewModel get() = this

    /** The chat's request failures, as the Close screens show them (CloseFragment.subscribeUi). */
    val store = androidx.lifecycle.MutableLiveData<com.garnoro.close.api.base.Failure>()

    /** True while the shop's action bar works on a purchase (it posts true when one starts: SupplierFactory kind 2). */
    val loading = androidx.lifecycle.MutableLiveData(false)
}
