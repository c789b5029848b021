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
}
