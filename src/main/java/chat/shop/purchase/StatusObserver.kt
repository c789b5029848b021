/*
 * One Observer class whose mode picks among three unrelated jobs, with target and data cast to the
 * types that mode expects, so a wrong pairing throws ClassCastException at the first change. Mode
 * 0 turns a LoadResult from paymentStatus into a confirmation dialog, a user message and
 * analytics. It reads the quantity that ShopProductBinder.confirmOfflinePurchase stored in default
 * SharedPreferences and clears it for any status but STARTED. Mode 1 copies priceLabel and the
 * background from a Show. Other modes log camera state changes and may call f on the monitor's
 * refreshTrigger.
 */
package chat.shop.purchase

import app.analytics2.ChatEvents
import androidx.camera.core.CameraState
import androidx.lifecycle.Observer
import androidx.camera.core.impl.CameraPresenceProvider as CameraPresenceMonitor
import androidx.camera.core.a
import androidx.camera.core.b
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.garnoro.close.ui.chat.detail.view.ShopProductActionBar
import content.ChatMessageContent
import chatstate.LoadResult
import events.AnalyticsEvent
import logging.LogUtils
import com.garnoro.close.model.Show
import payment.PaymentFailureType
import status.ResultStatus
import app.util7.AppUtils
import app.viewbinding.ChatMessageBinding

/**
 * Observer shared by several screens: mode 0 handles shop payment status updates, mode 1 applies the
 * show to the shop product action bar and any other mode reacts to camera state changes.
 */
class StatusObserver(val mode: Int, val target: Any, val data: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val binder = target as ShopProductBinder
                val chatMessageContent = data as ChatMessageContent
                val statusResource = value as LoadResult

                val chatTracker = binder.chatTracker
                val activity = binder.activity
                val status = statusResource.status
                val error = statusResource.error
                // CONFIRM_OFFLINE uses the content captured at bind and the quantity from
                // productQuantityStorage, not the stored preference. It also skips the clean-up
                // below, leaving any stored purchase keys in place.
                if (status == ResultStatus.CONFIRM_OFFLINE) {
                    val chatMessage = chatMessageContent.chatMessage
                    val shopProduct = chatMessageContent.shopProductWithMessages?.shopProduct()
                    if (chatMessage != null && shopProduct != null) {
                        val quantity = binder.productQuantityStorage.getProductQuantity(shopProduct)
                        binder.showConfirmDialog(chatMessage, shopProduct, quantity)
                    }
                } else {
                    // Quantity stored when the purchase was started
                    val sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(activity)
                    // Reads -1 when no purchase was stored, which the quantity > 0 checks below
                    // treat as nothing to track.
                    val quantity = sharedPreferences.getInt("com.garnoro.close.SHOP_BUY_LAST_QUANTITY", -1)

                    // The success message is always shown; the buy event also needs a stored
                    // quantity, a bound item, the tracker, the show and the show details, and it
                    // uses binder.selectedMessage rather than the content captured in data.
                    if (status == ResultStatus.SUCCESS) {
                        val successMessage = activity.getString(R.string.payment_success)
                        AppUtils.showMessage(activity, successMessage)
                        if (quantity > 0) {
                            val selectedMessage = binder.selectedMessage
                            val chatMessage = selectedMessage?.chatMessage
                            val shopProductWithMessages = selectedMessage?.shopProductWithMessages
                            if (chatMessage != null && shopProductWithMessages != null) {
                                val shopProduct = shopProductWithMessages.shopProduct()
                                val showPair = chatTracker.showSource.current()
                                val show = showPair.first
                                val showDetails = showPair.second
                                val analyticsTracker = chatTracker.analyticsTracker
                                if (analyticsTracker != null && show != null && showDetails != null) {
                                    val params = ChatEvents.createParams(show, showDetails, chatMessage, shopProduct)
                                    ChatEvents.addQuantity(params, quantity, shopProduct)
                                    analyticsTracker.track(AnalyticsEvent.SHOP_PRODUCT_BUY_SUCCESS, params)
                                }
                            }
                        }
                    } else if (status == ResultStatus.FAILURE) {
                        // A null error or null failureType shows the generic payment error;
                        // unlisted failure types show no message, but the failed buy is still
                        // tracked below.
                        when (error?.failureType) {
                            PaymentFailureType.TOKEN_PARAMETERS_MISSING, PaymentFailureType.TOKEN_PROCESSING_EXCEPTION, PaymentFailureType.TOKEN_FETCH_FAILURE -> {
                                AppUtils.showMessage(activity, activity.getString(R.string.payment_session_unable_to_start))
                            }
                            PaymentFailureType.ORDER_CANCEL -> {
                                AppUtils.showMessage(activity, activity.getString(R.string.payment_cancelled))
                            }
                            PaymentFailureType.ORDER_FAILURE -> {
                                AppUtils.showMessage(activity, activity.getString(R.string.payment_error))
                            }
                            PaymentFailureType.ORDER_PENDING -> {
                                AppUtils.showMessage(activity, activity.getString(R.string.payment_pending))
                            }
                            PaymentFailureType.ORDER_REFUSED -> {
                                AppUtils.showMessage(activity, activity.getString(R.string.payment_refused))
                            }
                            PaymentFailureType.INVALID_PAYMENT_EXTERNAL_UI_BUILDER -> {
                                AppUtils.showMessage(activity, activity.getString(R.string.payment_option_unsupported))
                            }
                            PaymentFailureType.INVALID_PAYMENT_UI_BUILDER -> {
                                AppUtils.showMessage(activity, activity.getString(R.string.payment_option_unsupported))
                            }
                            null -> {
                                AppUtils.showMessage(activity, activity.getString(R.string.payment_error))
                            }
                            else -> {}
                        }
                        // Tracked with the stored quantity, so 2 stored gives
                        // trackProductBuyFailed with quantity 2, while -1 skips tracking.
                        if (quantity > 0) {
                            val selectedMessage = binder.selectedMessage
                            val chatMessage = selectedMessage?.chatMessage
                            val shopProductWithMessages = selectedMessage?.shopProductWithMessages
                            if (chatMessage != null && shopProductWithMessages != null) {
                                val shopProduct = shopProductWithMessages.shopProduct()
                                chatTracker.trackProductBuyFailed(chatMessage, shopProduct, quantity)
                            }
                        }
                    } else if (status == ResultStatus.CONFIRM_OFFLINE) {
                        val selectedMessage = binder.selectedMessage
                        val chatMessage = selectedMessage?.chatMessage
                        val shopProductWithMessages = selectedMessage?.shopProductWithMessages
                        if (chatMessage != null && shopProductWithMessages != null) {
                            val shopProduct = shopProductWithMessages.shopProduct()
                            binder.showConfirmDialog(chatMessage, shopProduct, quantity)
                        }
                    }

                    // STARTED keeps the stored purchase for the result that follows; SUCCESS,
                    // FAILURE and any other status reaching here remove all three keys, so a
                    // second FAILURE after clean-up reads -1 and tracks nothing.
                    if (status != ResultStatus.STARTED) {
                        // Clear the stored purchase state
                        val editor = sharedPreferences.edit()
                        editor.remove("com.garnoro.close.SHOP_BUY_LAST_CHAT_MESSAGE_UUID")
                        editor.remove("com.garnoro.close.SHOP_BUY_LAST_SHOP_PRODUCT_UUID")
                        editor.remove("com.garnoro.close.SHOP_BUY_LAST_QUANTITY")
                        editor.apply()
                    }
                }
            }
            // A null Show is ignored, leaving priceLabel and the background as they were.
            1 -> {
                val binder = target as ShopProductBinder
                val chatMessageContentBinding = data as ChatMessageBinding
                val background = value as Show?

                if (background != null) {
                    // priceLabel belongs to the binder, so whichever view delivers the show sets
                    // the label that every later confirm dialog uses.
                    binder.priceLabel = background.priceLabel

                    // Background for the action bar as well
                    (chatMessageContentBinding.shopProductActionBar as ShopProductActionBar).setShowBackgroundColor(background)
                }
            }
            else -> {
                // target is the monitor and data is the camera identifier used in the log text.
                val cameraPresenceMonitor = target as CameraPresenceMonitor
                val identifier = data as String
                val cameraState = value as androidx.camera.core.d_2?
                if (!cameraPresenceMonitor.isMonitoring.get()) {
                    // Once isMonitoring is false, a change is only logged.
                    LogUtils.debug(
                        "CameraPresencePrvdr",
                        "Ignore camera state change handling since already stop monitoring"
                    )
                } else if (cameraState?.b != null || cameraState?.a == CameraState.Type.CLOSED) {
                    // If we receive an error event, trigger refresh to retry initialization
                    LogUtils.warn(
                        "CameraPresencePrvdr",
                        "Camera " + identifier + " state changed to " + cameraState!!.a + " with error: " + cameraState.b?.a + ". Triggering refresh."
                    )
                    // A null state fails both tests above, so this branch only runs with a state
                    // present; a null refreshTrigger makes the call below do nothing.
                    val refreshTrigger = cameraPresenceMonitor.refreshTrigger
                    refreshTrigger?.f()
                }
            }
        }
    }
}
