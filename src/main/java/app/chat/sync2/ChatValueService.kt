package app.chat.sync2

import app.chat.db.ChatStorageDao
import com.garnoro.close.model.Chat
import com.garnoro.close.model.ChatStorage
import model.StorageValueType

/**
 * Stores named text values of a chat in its local storage (the `chat_storage` rows of the chat and
 * its show, as TemplateEngine reads them): the smart access responses keep the user code and the
 * gate states there ("sa.*", SmartAccessCallback). An existing value of that name is replaced.
 * Declared nowhere in the sources; written from its caller.
 */
class ChatValueService(private val chatStorageDao: ChatStorageDao) {
    fun setValue(chat: Chat, name: String, value: String) {
        val existing = chatStorageDao.findStorageEntry(chat.id, name, chat.showId)
        if (existing == null) {
            chatStorageDao.insertAdapter.insert(ChatStorage(0, chat.id, chat.showId, StorageValueType.STRING, name, value))
        } else {
            existing.value = value
            chatStorageDao.updateAdapter.handle(existing)
        }
    }
}

/** Where a chat's storage values are kept at the Close API (SmartAccessCallback writes the show flow's). */
enum class StorageScope {
    SHOW_FLOW,
}

/**
 * Writes values to a chat's show flow storage at the Close API (ChatApiFacade.setShowFlowStorageValues), as
 * the deeplink parameters are written; failures are not reported (both callbacks empty, as there).
 * [scope] and [source] tell which storage and why; only the show flow's exists at the API.
 */
class ShowFlowStorage(private val chatApiFacade: com.garnoro.close.api.facade.ChatApiFacade) {
    fun setShowFlowStorageValues(chatId: Long, showId: Long, values: Map<String, String>, scope: StorageScope, source: sync.UpdateSource) {
        chatApiFacade.setShowFlowStorageValues(
            chatPublicId = chatId,
            showPublicId = showId,
            keysAndValuesMap = values,
            onSuccess = { },
            onError = { },
        )
    }
}
