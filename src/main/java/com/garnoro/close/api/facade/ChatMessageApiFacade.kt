package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiCallback
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.base.Failure
import com.garnoro.close.model.transfer.AllMarkChatMessageUuids
import javax.inject.Inject

/**
 * The Close API's chat message calls; [closerApiClient] is set by [ChatMessageApiFacade_MembersInjector].
 */
class ChatMessageApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    /**
     * Sends the receipt of received messages ([receiptType] tells which change it answers; the
     * lists set in [uuids] say the same); callback gets null once it is stored, else the failure.
     */
    fun markChatMessagesAsReceived(uuids: AllMarkChatMessageUuids, receiptType: Any?, callback: ((Failure?) -> Unit)?) {
        closerApiClient.closerApi.markChatMessagesAsReceived(uuids).enqueue(
            CloserApiCallback<Unit>({ callback?.invoke(null) }, baseFailureCallback { callback?.invoke(it) }),
        )
    }

    /** Sends a text message (ChatMessageRepository.addMessage); successCallback gets the stored message, failureCallback the failure. */
    fun addChatMessage(chatId: Long, text: String?, uuid: String, successCallback: (Any?) -> Unit, failureCallback: ((Failure?) -> Unit)?) {
        val message = listOfNotNull("uuid" to uuid, text?.let { "text" to it }).toMap()
        closerApiClient.closerApi.addChatMessage(chatId, message).enqueue(
            CloserApiCallback<com.garnoro.close.model.ChatMessage>({ successCallback(it) }, baseFailureCallback { failureCallback?.invoke(it) }),
        )
    }

    /** Sends a photo message (ChatMessageRepository.addMessageWithPhoto), the uploaded image by its encrypted id; as [addChatMessage]. */
    fun addChatMessageWithPhoto(
        chatId: Long,
        text: String?,
        encryptedImageId: String?,
        uuid: String,
        successCallback: (Any?) -> Unit,
        failureCallback: ((Failure?) -> Unit)?,
    ) {
        val message = listOfNotNull("uuid" to uuid, text?.let { "text" to it }, encryptedImageId?.let { "encryptedImageId" to it }).toMap()
        closerApiClient.closerApi.addChatMessageWithPhoto(chatId, message).enqueue(
            CloserApiCallback<com.garnoro.close.model.ChatMessage>({ successCallback(it) }, baseFailureCallback { failureCallback?.invoke(it) }),
        )
    }
}
