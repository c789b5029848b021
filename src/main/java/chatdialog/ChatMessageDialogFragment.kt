/*
 * A bottom-sheet dialog that shows the detail of one chat message, whose uuid comes from the
 * fragment arguments, and hands the message's first attachment to the view model's survey, payment
 * or shop handling. onActivityCreated gets the view model and builds a CaptureResultListeners from
 * the activity, the view model's parts and this dialog. It then wires three chains: the selected
 * message goes to the attachment dispatch, and the survey, payment and shop LiveData go to the
 * listeners' update methods. The message itself is fed in by adding the single-message query as a
 * source of selectedMessageLiveData. Payment results come back through onActivityResult and are
 * posted to paymentLiveData, which closes the loop into updatePaymentUI.
 */
package chatdialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.text.CaptureResultListeners
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.chat.ChatObserver
import app.chat.ChatViewModel
import app.chat.ChatViewModelCallback
import app.sport.holder.MultiRoleHolder

import com.adyen.checkout.core.PaymentMethodHandler
import com.adyen.checkout.core.model.PaymentResultCode
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.garnoro.close.ui.chat.ChatFragment
import com.garnoro.close.utils.LogForCrashlyticsException

import payment.PaymentFailureType as PaymentErrorType

import chatstate.LoadResult

import status.ResultStatus

import failure.PaymentFailure as ErrorState

import paymentsdk.PaymentSdk

class ChatMessageDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set from outside the dialog; both survey target getters return it, so they stay null until
     * it is assigned.
     */
    var paymentSdk: PaymentSdk? = null
    var analyticsTracker: MultiRoleHolder? = null
    var chatController: ChatFragment? = null

    /**
     * Assigned in onActivityCreated; reading it earlier, including through
     * detailViewBinderFactory, throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ChatViewModel
    var paymentHandler: CaptureResultListeners? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment rather than to the
        // activity.
        viewModel = ViewModelProvider(this).get(ChatViewModel::class.java)
        // Without an attached activity, paymentHandler stays null and the three UI observers below
        // do nothing.
        activity?.also {
            paymentHandler = CaptureResultListeners(
                it,
                viewModel.chatDetailInteractor,
                viewModel.eventQueue,
                viewModel,
                this
            )
        }

        // A missing arguments bundle or missing key gives null, and the dialog dismisses itself
        // instead of loading anything.
        val chatMessageUuid = arguments?.getString("ARGS_CHAT_MESSAGE_UUID")

        if (chatMessageUuid != null) {
            // The message's detail: shown with its binder (ChatObserver mode 0 makes the view visible)
            viewModel.selectedMessageLiveData.observe(this, ChatObserver(this, 0))
            // Only the first attachment is looked at. A null message or an empty list does
            // nothing, and the type checks run in order, so survey wins over payment and payment
            // wins over shop.
            viewModel.selectedMessageLiveData.observe(this, Observer { message ->
                message?.attachments?.firstOrNull()?.let { attachment ->
                    if (attachment.isSurveyType) {
                        // A survey attachment without a form is dropped silently and is not
                        // logged.
                        attachment.surveyForm?.let { viewModel.onSurveyAttachmentReceived(it) }
                    } else if (attachment.isPaymentType) {
                        viewModel.onPaymentAttachmentReceived(attachment)
                    } else if (attachment.isShopType) {
                        viewModel.onShopAttachmentReceived(attachment)
                    } else {
                        // An unrecognised attachment is only reported, with its type id, type and
                        // category; the UI gets no update.
                        LogForCrashlyticsException(
                            "PaymentUiInteractionListeners attachment type ID ${attachment.attachmentTypeId} type ${attachment.type} category ${attachment.category}",
                            null
                        )
                    }
                }
            })

            viewModel.surveyLiveData.observe(this, Observer { result ->
                paymentHandler?.updateSurveyUI(result)
            })

            viewModel.paymentLiveData.observe(this, Observer { result ->
                paymentHandler?.updatePaymentUI(result)
            })

            viewModel.shopLiveData.observe(this, Observer { result ->
                paymentHandler?.updateShopUI(result)
            })

            // Every value from the single-message query is copied into selectedMessageLiveData,
            // which fires both observers registered above.
            viewModel.selectedMessageLiveData.addSource(
                viewModel.getChatMessageContentUseCase.getSingleMessage(chatMessageUuid),
                Observer { viewModel.selectedMessageLiveData.value = it })
        } else {
            dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 11 is handled; any other result is ignored, and super is not called.
        if (requestCode != 11) return

        // Every payment outcome is written to paymentLiveData, which is observed by updatePaymentUI.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A missing payment result falls through to the elvis branch and posts a plain
                // FAILURE with no error type.
                PaymentMethodHandler.Util.getPaymentResult(data)?.let {
                    when (it.resultCode) {
                        // AUTHORIZED and RECEIVED both count as success; PENDING is posted as a
                        // failure tagged PAYMENT_RECEIVED_PENDING, and any other code as a plain
                        // FAILURE.
                        PaymentResultCode.AUTHORIZED,
                        PaymentResultCode.RECEIVED,
                        -> viewModel.paymentLiveData.value = LoadResult(ResultStatus.SUCCESS)
                        PaymentResultCode.REFUSED -> viewModel.paymentLiveData.value =
                            LoadResult(ResultStatus.FAILURE, ErrorState(PaymentErrorType.PAYMENT_REFUSED))
                        PaymentResultCode.CANCELLED -> viewModel.paymentLiveData.value =
                            LoadResult(ResultStatus.FAILURE, ErrorState(PaymentErrorType.PAYMENT_CANCELLED))
                        PaymentResultCode.PENDING -> viewModel.paymentLiveData.value =
                            LoadResult(ResultStatus.FAILURE, ErrorState(PaymentErrorType.PAYMENT_RECEIVED_PENDING))
                        else -> viewModel.paymentLiveData.value = LoadResult(ResultStatus.FAILURE)
                    }
                }?: (LoadResult(ResultStatus.FAILURE).also {
                    viewModel.paymentLiveData.value = it
                })
            }
            else -> {
                // The checkout exception only decides whether to log; the posted result depends
                // only on resultCode.
                val checkoutException = PaymentMethodHandler.Util.getCheckoutException(data)
                // For example, RESULT_CANCELED posts PAYMENT_CANCELLED, while any other non-OK
                // code, such as a custom error code, posts PAYMENT_ERROR.
                if (resultCode == Activity.RESULT_CANCELED) {
                    if (checkoutException == null) {
                        LogForCrashlyticsException("Payment Adyen failed - handlePaymentCancelled", null)
                    }
                    viewModel.paymentLiveData.value =
                        LoadResult(ResultStatus.FAILURE, ErrorState(PaymentErrorType.PAYMENT_CANCELLED))
                } else {
                    if (checkoutException == null) {
                        LogForCrashlyticsException("Payment Adyen failed - handlePaymentException", null)
                    }
                    viewModel.paymentLiveData.value =
                        LoadResult(ResultStatus.FAILURE, ErrorState(PaymentErrorType.PAYMENT_ERROR))
                }
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_detail, container, false).apply {
            visibility = View.GONE
        }
    }

    init {
        // Runs in the constructor, before the dialog is created, which is when
        // DialogFragment.setStyle has to be called for the frameless rounded theme to apply.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetWithRoundedCornersTheme)
    }
    /**
     * What ChatObserver builds the detail binders from: b the activity, c the chat tracker, d the shop
     * handler (the chosen product quantities), e this dialog, f the view model.
     */
    val detailViewBinderFactory by lazy {
        // Lazy, so it is built on first read; that read needs an attached activity and an
        // initialised viewModel, or requireActivity or lateinit throws.
        DetailBinderSources(requireActivity(), viewModel.chatAnalyticsTracker, viewModel.shopHandler, this, viewModel)
    }

    /** The survey row the dialog was opened from, whose option changes and submit ChatObserver forwards. */
    val surveyOptionTarget: PaymentSdk?
        get() = paymentSdk

    val surveySubmitTarget: PaymentSdk?
        get() = paymentSdk

    /** Closes the dialog (the survey was sent or the action succeeded). */
    fun closeDialog() = dismiss()

    class DetailBinderSources(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?, @JvmField val f: Any?)
}
