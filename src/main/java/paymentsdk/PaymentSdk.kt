package paymentsdk

import com.garnoro.close.model.ChatMessage
import com.garnoro.close.model.Survey

/**
 * What a chat message's detail dialog was opened for (ChatMessageDialogFragment.paymentSdk): the
 * message, its survey (the payment or shop form it carries), the chat list that opened it and the
 * message's row in that list. Set by the list's click listener before the dialog shows.
 */
class PaymentSdk {
    var survey: Survey? = null
    var owner: Any? = null
    var chatMessage: ChatMessage? = null
    var position: Int = -1

    /** The chat list the dialog was opened from, as ChatObserver reaches its survey handler. */
    val messageView: Any?
        get() = owner
}
