/*
 * Opens the detail dialog for a tapped chat message. The message uuid goes in as a fragment
 * argument. The dialog is then given a payment object filled with the survey, adapter, message and
 * row position, plus an analytics tracker built from the same values.
 */
package app.chat.adapter

import app.sport.holder.MultiRoleHolder as ChatDialogAction
import android.os.Bundle
import android.view.View
import chatdialog.ChatMessageDialogFragment
import com.garnoro.close.model.ChatMessage
import payment.PaymentSdk
import com.garnoro.close.model.Survey

class ChatMessageDetailClickListener(
    private val owner: ChatAdapter,
    private val chatMessage: ChatMessage,
    private val survey: Survey,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val messageUUID = chatMessage.uuid
        val chatMessageDialog = ChatMessageDialogFragment()
        val bundle = Bundle()
        bundle.putString("ARGS_CHAT_MESSAGE_UUID", messageUUID)
        chatMessageDialog.arguments = bundle
        // The fragment manager comes from the adapter that created this listener, so the dialog is
        // attached where the chat list lives.
        chatMessageDialog.show(owner.fragmentManager, "ChatMessageDetailFragment")
        val paymentSdk = PaymentSdk()
        paymentSdk.survey = survey
        paymentSdk.owner = owner
        paymentSdk.chatMessage = chatMessage
        paymentSdk.position = position
        chatMessageDialog.paymentSdk = paymentSdk
        chatMessageDialog.analyticsTracker = ChatDialogAction(owner, false, chatMessage, survey, 16)
    }
}
