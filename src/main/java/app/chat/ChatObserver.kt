/*
 * Reacts to LiveData emissions for the chat message detail dialog, and the mode fixed at
 * construction picks the reaction. Mode 0 binds the emitted message content into the dialog's view
 * and turns a payment-result argument into a LoadResult. Mode 1 closes the dialog on success, and
 * mode 2 forwards a survey option change to the message's survey handler. Any other mode sends the
 * survey answers on true and closes the dialog. Every mode casts the value to the type it expects
 * and reads its targets from the fragment, so the observer must be attached to the matching
 * LiveData.
 */
package app.chat

import app.chat.viewmodel.ChatAnalyticsTracker
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import dateofbirth.k
import app.chat.adapter.ChatAdapter as SurveyMessageView
import com.garnoro.close.model.ChatMessage
import chatmodel.SurveyOptionChange
import chatstate.ChatMessageContent
import chatstate.LoadResult
import com.garnoro.close.utils.LogForCrashlyticsException
import detail.DetailViewBinder
import chat.shop.purchase.ShopProductBinder as ShopDetailViewBinder
import chat.shop.purchase.ActionBarBinder as StandardDetailViewBinder
import chatdialog.ChatMessageDialogFragment
import failure.PaymentFailure
import fallback.EmptyDetailViewBinder
import payment.PaymentFailureType as PaymentError
import shop.ChatShopHandler
import status.ResultStatus
import com.garnoro.close.model.Survey

class ChatObserver(
    val fragment: ChatMessageDialogFragment,
    val mode: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> with(fragment) {
                // A null value ends the call before the view is touched.
                val chatMessage = value as ChatMessageContent? ?: return
                view?.visibility = View.VISIBLE
                val factory = detailViewBinderFactory
                // The binders' collaborators are taken from the factory's fields by cast, and a
                // field holding another type throws ClassCastException here.
                val dialogFragment = factory.e as ChatMessageDialogFragment
                val factoryViewModel = factory.f as ChatViewModel
                val host = factory.b as FragmentActivity
                val sourceMessage = chatMessage.message
                // Branches on the position of the message type in its enum.
                val binder: DetailViewBinder = when (sourceMessage.type().ordinal) {
                    // Ordinals 3 and 7 both get StandardDetailViewBinder, through different
                    // constructors: 7 also passes the host activity and a ChatAnalyticsTracker.
                    // Any ordinal not listed gets EmptyDetailViewBinder.
                    3 -> StandardDetailViewBinder(dialogFragment, factoryViewModel)
                    5 -> ShopDetailViewBinder(
                        host,
                        factory.c as ChatAnalyticsTracker,
                        factory.d as ChatShopHandler,
                        factory.f,
                        dialogFragment
                    )
                    7 -> StandardDetailViewBinder(
                        host,
                        factory.c as ChatAnalyticsTracker,
                        dialogFragment,
                        factoryViewModel
                    )
                    else -> EmptyDetailViewBinder
                }
                // Unlike the safe call above, requireView throws IllegalStateException when the
                // fragment has no view.
                val view = requireView()
                binder.bind(view, chatMessage)
                // A payment result code passed in the fragment's arguments is turned into a
                // LoadResult and handed to k on the view model's paymentResult.
                val paymentResultCode = arguments?.getString("ARGS_PAYMENT_RESULT")
                if (paymentResultCode != null) {
                    val paymentResult = viewModel.paymentResult
                    val message = "handlePaymentResultCode paymentResultCode:$paymentResultCode"
                    // Only "authorised" gives SUCCESS. "refused", "cancelled" and "received" give
                    // their own failure types, and any other code, e.g. "error", gives
                    // PAYMENT_ERROR. For each non-success code a LogForCrashlyticsException is
                    // created with the code in its message.
                    when (paymentResultCode) {
                        "authorised" -> paymentResult.k(LoadResult(ResultStatus.SUCCESS, null))
                        "refused" -> {
                            LogForCrashlyticsException("Payment Adyen failed - $message")
                            paymentResult.k(
                                LoadResult(ResultStatus.FAILURE, PaymentFailure(PaymentError.PAYMENT_REFUSED))
                            )
                        }

                        "cancelled" -> {
                            LogForCrashlyticsException("Payment Adyen failed - $message")
                            paymentResult.k(
                                LoadResult(ResultStatus.FAILURE, PaymentFailure(PaymentError.PAYMENT_CANCELLED))
                            )
                        }

                        "received" -> {
                            LogForCrashlyticsException("Payment Adyen failed - $message")
                            paymentResult.k(
                                LoadResult(ResultStatus.FAILURE, PaymentFailure(PaymentError.PAYMENT_RECEIVED_PENDING))
                            )
                        }

                        else -> {
                            LogForCrashlyticsException("Payment Adyen failed - $message")
                            paymentResult.k(
                                LoadResult(ResultStatus.FAILURE, PaymentFailure(PaymentError.PAYMENT_ERROR))
                            )
                        }
                    }
                    // The argument is removed so that a later emission of message content does not
                    // report the same payment again.
                    arguments?.remove("ARGS_PAYMENT_RESULT")
                }
            }

            1 -> {
                val result = value as LoadResult
                // Only SUCCESS closes the dialog, and not once the fragment's instance state has
                // been saved.
                if (result.status == ResultStatus.SUCCESS && !fragment.isStateSaved) {
                    fragment.closeDialog()
                }
            }

            2 -> {
                val change = value as SurveyOptionChange?
                val target = fragment.surveyOptionTarget
                // Without both a target and a change nothing happens. The option is looked up by
                // id among the target survey's options, and an id with no match is ignored.
                if (target != null && change != null) {
                    val item = (target.survey as Survey).options.firstOrNull {
                        it.option().id == change.optionId
                    }
                    val option = item?.option()
                    val optionValue = change.value
                    if (option != null) {
                        (target.messageView as SurveyMessageView).surveyHandler.surveyButtonOptionChanged(
                            target.chatMessage as ChatMessage,
                            target.survey as Survey,
                            option,
                            optionValue,
                            target.position
                        )
                    }
                }
            }

            else -> {
                val isSubmitted = value as Boolean
                // False is ignored. On true the answers are sent only if a submit target exists,
                // but the dialog closes in either case.
                if (isSubmitted) {
                    val target = fragment.surveySubmitTarget
                    if (target != null) {
                        (target.messageView as SurveyMessageView).surveyHandler.saveAndSendSurveyAnswers(
                            target.chatMessage as ChatMessage,
                            target.survey as Survey
                        )
                    }
                    fragment.closeDialog()
                }
            }
        }
    }

}
