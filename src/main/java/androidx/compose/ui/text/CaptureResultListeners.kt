package androidx.compose.ui.text

import android.app.Activity
import app.chat.ChatObserver
import app.chat.ChatViewModel
import chatdialog.ChatMessageDialogFragment
import chatstate.LoadResult

/**
 * The message detail dialog's result handler (its log names it PaymentUiInteractionListeners), built while the
 * dialog is attached to [activity]: a survey, payment or shop result is shown as the dialog's results are
 * (ChatObserver's result mode: a success closes the dialog, a failure leaves it open).
 */
class CaptureResultListeners(
    val activity: Activity,
    val interactor: Any?,
    val eventQueue: Any?,
    val viewModel: ChatViewModel,
    val fragment: ChatMessageDialogFragment,
) {
    private val resultObserver = ChatObserver(fragment, 1)

    fun updateSurveyUI(result: LoadResult?) {
        result?.let { resultObserver.onChanged(it) }
    }

    fun updatePaymentUI(result: LoadResult?) {
        result?.let { resultObserver.onChanged(it) }
    }

    fun updateShopUI(result: LoadResult?) {
        result?.let { resultObserver.onChanged(it) }
    }
}
