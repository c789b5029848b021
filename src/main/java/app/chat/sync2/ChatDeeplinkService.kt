package app.chat.sync2

import android.app.Application
import android.net.Uri
import app.chat.db.ChatDao
import app.chat.db.LocalChatStateDao
import app.chat.db.ChatMessageDao
import com.garnoro.close.model.Chat
import com.garnoro.close.api.facade.ChatApiFacade
import com.garnoro.close.api.base.Failure

class ChatDeeplinkService(
    val application: Application,
    val chatDao: ChatDao,
    private val chatApiFacade: ChatApiFacade,
    private val localChatStateDao: LocalChatStateDao,
    private val chatMessageDao: ChatMessageDao,
    private val purchasedItemCollectionService: PurchasedItemCollectionService,
    private val imageService: ImageService,
) {
    fun applyDeeplinkParameters(chat: Chat) {
        val app = application

        // Reads the stored deeplink query and keeps only keys starting with "ctm_", ignoring case.
        // A missing or blank value gives null. A repeated key keeps only its first value.
        val ctmParametersFromDeeplink = app.preferences.getString("com.garnoro.close.DEEPLINK_QUERY", null)
            ?.takeIf { it.isNotBlank() }
            // The stored value is only a query string, so it gets a placeholder base to be parsed
            ?.let { Uri.parse("http://some/url?$it") }
            ?.let { uri ->
                uri.queryParameterNames
                    .mapNotNull { key ->
                        uri.getQueryParameter(key)?.let { key to it }
                    }
                    .toMap()
                    .filterKeys { key ->
                        key.startsWith(
                            "ctm_",
                            ignoreCase = true,
                        )
                    }
            }

        // No request is sent when the deeplink has no ctm_ keys.
        if (ctmParametersFromDeeplink != null &&
            ctmParametersFromDeeplink.isNotEmpty()
        ) {
            // Both callbacks are empty, so a failed call is neither reported nor retried.
            chatApiFacade.setShowFlowStorageValues(
                chatPublicId = chat.id,
                showPublicId = chat.showId,
                keysAndValuesMap = ctmParametersFromDeeplink,
                onSuccess = { },
                onError = { },
            )
        }
    }

    /** The app user's chats as the Close API lists them, each with its show. */
    fun syncChats(onSuccess: (List<model.Chat>) -> Unit, onError: (Failure) -> Unit) {
        chatApiFacade.getChats(onSuccess, onError)
    }

    /** The stored chat of the id, or null. */
    fun getChat(chatId: Long): Chat? = chatDao.findById(chatId)

    /** The chat store the chat screen observes chats from ([ChatDao.observeChat]). */
    val chatRepository: ChatDao get() = chatDao

    /** Applies the pending deeplink's parameters to the stored chat of [chat] (the chat view model, on first load). */
    fun handleDeeplink(chat: app.data.relation.ChatInfo) {
        getChat(chat.id)?.let { applyDeeplinkParameters(it) }
    }

    /** The chat store, as the chat's tracking tasks name it. */
    val dao: ChatDao get() = chatDao

    /** Stores the chat's changed local state (its last opened tab, ChatFragment). */
    fun updateLocalChatState(state: com.garnoro.close.model.LocalChatState) = localChatStateDao.save(state)

    /** The local chat-state store, as the chat repository reaches it. */
    val chatStateDao: app.chat.db.LocalChatStateDao get() = localChatStateDao

    /** The chat's show flow storage at the Close API (SmartAccessCallback writes the gates' received flags there). */
    val flowStorage: ShowFlowStorage get() = ShowFlowStorage(chatApiFacade)
}
