/*
 * Binds shop product chat messages, showing the product action bar with a quantity spinner, a
 * price and a buy button. It also wires the binder into payment and show updates. bind stores the
 * bound content in selectedMessage, which onProductQuantityChanged, confirmOfflinePurchase and
 * StatusObserver read later, so they act on the most recently bound item. A mode 0 StatusObserver
 * on paymentStatus can call showConfirmDialog. confirmOfflinePurchase writes the purchase to
 * default SharedPreferences before running a PaymentOrderAction. A mode 1 StatusObserver per view
 * keeps priceLabel and the bar background in step with currentShow.
 */
package chat.shop.purchase

import app.analytics2.ChatEvents
import android.app.AlertDialog
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textview.MaterialTextView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.garnoro.close.ui.chat.detail.view.ProductQuantityView
import com.garnoro.close.ui.chat.detail.view.ShopProductActionBar
import com.garnoro.close.ui.chat.detail.view.SurveyActionView
import com.garnoro.close.ui.chat.detail.view.WebPageActionBar
import app.chat.sync2.AppConstants
import content.ChatMessageContent
import chatdialog.ChatMessageDialogFragment
import events.AnalyticsEvent
import java.lang.ref.WeakReference
import java.util.Collections
import app.ui.handlers.DispatchClickListener as BuyButtonClickListener
import com.garnoro.close.model.ChatMessage
import com.garnoro.close.model.ShopProduct as ShopProductEntity
import quantity.QuantitySelectedListener
import shop.ShopProductWithMessages
import shop.ChatShopHandler as SharedHelper
import survey.SurveyItemBinder
import app.chat.viewmodel.ChatAnalyticsTracker
import app.util7.AppUtils
import validation.StringValidator
import app.viewbinding.ChatMessageBinding
import viewbinding.ShopProductActionBarBinding
import viewmodel.Binder
import app.chat.ChatViewModel

class ShopProductBinder(
    val activity: FragmentActivity,
    val chatTracker: ChatAnalyticsTracker,
    val productQuantityStorage: SharedHelper,
    val viewModel: ChatViewModel,
    val shopStore: ChatMessageDialogFragment): ChatMessageContentHolder, Binder {

    /**
     * Content of the most recently bound item, set at the start of every bind; null until the
     * first bind.
     */
    var selectedMessage: ChatMessageContent? = null
    /**
     * Empty until a mode 1 StatusObserver receives a non-null Show; showConfirmDialog puts it into
     * the dialog text.
     */
    var priceLabel: String = ""

    /**
     * One observer for the whole binder, not one per view: each bind of a product item replaces
     * it, so payment updates are handled only for the latest bound product.
     */
    private var paymentStatusObserver: StatusObserver? = null

    /**
     * Per-view currentShow observers, held strongly, so a rebound view swaps its observer instead
     * of adding another.
     */
    private val showObservers = HashMap<View, StatusObserver>()

    /**
     * Sends SHOP_PRODUCT_VALUE_CHANGE only when an item has been bound and the tracker, the show
     * and the show details are all available; otherwise the change goes untracked.
     */
    override fun onProductQuantityChanged(shopProduct: ShopProductEntity, quantity: Int) {
        // Track product quantity update
        val selected = selectedMessage
        if (selected != null) {
            val chatMessage = selected.chatMessage
            val showPair = chatTracker.showSource.current()
            val show = showPair.first
            val showDetails = showPair.second
            val analyticsTracker = chatTracker.analyticsTracker
            if (analyticsTracker != null && show != null && showDetails != null) {
                val params = ChatEvents.createParams(show, showDetails, chatMessage, shopProduct)
                ChatEvents.addQuantity(params, quantity, shopProduct)
                analyticsTracker.track(AnalyticsEvent.SHOP_PRODUCT_VALUE_CHANGE, params)
            }
        }
    }

    fun showConfirmDialog(chatMessage: ChatMessage, shopProduct: ShopProductEntity, quantity: Int) {
        // Build confirm dialog
        var productName = shopProduct.name
        val productCurrency = shopProduct.currency
        val productPrice = shopProduct.price
        val productDescription = shopProduct.description
        // Name fallback order is the product name, then its description, then a placeholder
        // string, each used only if the one before fails StringValidator.
        if (!StringValidator.isValid(productName)) {
            productName = if (StringValidator.isValid(productDescription)) productDescription else activity.getString(R.string.product_name_placeholder)
        }

        // Retrieve text for product total item price to pay
        val productCountAndName = quantity.toString() + " x " + productName

        // Product price with currency formatting
        var strQuantityPrice: String? = null
        // The total is price times quantity; for example, price 1500 and quantity 3 format 4500 in
        // the product currency.
        if (productPrice != null && productPrice > 0) {
            strQuantityPrice = AppConstants.formatPrice(productPrice * quantity, productCurrency)
        }

        // A missing or non-positive price formats 0 with the same currency, so the dialog always
        // gets a price string.
        val strPrice = strQuantityPrice ?: AppConstants.formatPrice(0, productCurrency)

        // Show offline purchase confirmation dialog
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.offline_purchase_confirm_dialog_title))
        // Message arguments in order: the count and name such as '2 x Shirt', the show's
        // priceLabel, then the formatted total.
        builder.setMessage(activity.getString(R.string.offline_purchase_confirm_dialog_text, productCountAndName, priceLabel, strPrice))
        builder.setPositiveButton(activity.getString(R.string.offline_purchase_confirm_dialog_confirm), com.journeyapps.barcodescanner.i_2(this, quantity, shopProduct))
        // The cancel button reports a failed buy through PurchaseConfirmListener.
        builder.setNegativeButton(activity.getString(R.string.offline_purchase_confirm_dialog_cancel), PurchaseConfirmListener(this, chatMessage, shopProduct, quantity))
        val offlinePurchaseConfirmDialog: AlertDialog = builder.create()
        offlinePurchaseConfirmDialog.show()
    }

    override fun bind(itemView: View, chatMessageContent: ChatMessageContent) {
        // Set first, so the paymentStatus observer registered below, which LiveData may call at
        // once with its current value, already reads this item.
        selectedMessage = chatMessageContent

        val chatMessage = chatMessageContent.chatMessage

        SurveyItemBinder.bindHeader(itemView, chatMessage)

        val chatMessageBinding = ChatMessageBinding.bind(itemView)

        val shopProductActionBar: ShopProductActionBar = chatMessageBinding.shopProductActionBar as ShopProductActionBar

        val productName = chatMessageBinding.title as MaterialTextView
        AppUtils.setTextOrHide(productName, chatMessageContent.shopProductWithMessages?.shopProduct()?.name)

        val textView = chatMessageBinding.message as MaterialTextView
        val messageText = chatMessage.text
        // The message text is used when StringValidator accepts it; otherwise the product
        // description with a trailing newline is used, or null when there is no product or
        // description.
        AppUtils.setTextOrHide(textView, if (messageText != null && StringValidator.isValid(messageText)) SurveyItemBinder.formatText(messageText) else chatMessageContent.shopProductWithMessages?.shopProduct()?.description?.plus("\n"))

        AppUtils.hide(chatMessageBinding.surveyActionView as SurveyActionView)

        AppUtils.hide(chatMessageBinding.webPageActionBar as WebPageActionBar)

        val shopProductWithMessages: ShopProductWithMessages? = chatMessageContent.shopProductWithMessages

        // Without a product, the bar is neither shown nor hidden here and no payment observer is
        // set, but the binder still registers for quantity changes and show updates below.
        if (shopProductWithMessages != null) {
            AppUtils.show(shopProductActionBar)
            shopProductActionBar.visibility = View.VISIBLE

            shopProductActionBar.setOnBuyClickListener(androidx.compose.ui.contentcapture.g_2(1, this))

            val shopProductEntity = shopProductWithMessages.shopProduct()
            val buttonLabel = shopProductEntity.buyButtonLabel
            val productPriceItem: Long? = shopProductEntity.price

            val actionBarBinding = ShopProductActionBarBinding.bind(shopProductActionBar)
            val productBuyButton: AppCompatButton = actionBarBinding.buyButton
            val quantityView: ProductQuantityView = actionBarBinding.quantityView

            // Selectable quantities, from the highest to the lowest
            val quantityValues = quantityView.values
            // Cleared because the view's list may still hold the quantities of a previous product.
            quantityValues.clear()
            // The range is inclusive and then reversed; for example, min 1 and max 5 give 5, 4, 3,
            // 2, 1, while a min above max gives an empty list.
            for (value in shopProductEntity.minQuantity..shopProductEntity.maxQuantity) {
                quantityValues.add(value)
            }
            Collections.reverse(quantityValues)

            val valuesSpinnerArrayAdapter: ArrayAdapter<Int> = ArrayAdapter<Int>(quantityView.context, R.layout.item_action_bar_spinner, quantityValues)
            val quantitySpinner = quantityView.binding.spinner
            quantitySpinner.adapter = valuesSpinnerArrayAdapter

            val selectedShopProductBuyQuantity = shopProductEntity.defaultQuantity
            // No selection is made on an empty list; otherwise the spinner moves to the position
            // of defaultQuantity, for example default 2 in 5..1 is index 3.
            if (quantityValues.isNotEmpty()) {
                val index: Int = quantityValues.indexOf(selectedShopProductBuyQuantity)
                quantitySpinner.setSelection(index)
            }

            quantitySpinner.onItemSelectedListener = QuantitySelectedListener(kotlin.jvm.internal.Ref.BooleanRef(), quantityView, productQuantityStorage, shopProductEntity)

            // Price for the currently selected quantity
            val currentValue = productQuantityStorage.getProductQuantity(shopProductEntity)
            val strQuantityPrice = if (productPriceItem != null && productPriceItem > 0) AppConstants.formatPrice(productPriceItem * currentValue, shopProductEntity.currency) else null
            val strPriceView: TextView = actionBarBinding.price
            strPriceView.text = strQuantityPrice

            // A missing or blank label falls back to the default buy button string.
            productBuyButton.text = if (buttonLabel != null && !buttonLabel.isBlank()) buttonLabel else shopProductActionBar.resources.getString(R.string.chat_shop_product_buy_button)

            val shopProductWeakRef = WeakReference<ShopProductActionBar>(shopProductActionBar)
            // The identity check keeps one weak reference per action bar in the shared listener
            // list, however often it is rebound; weak references do not keep the view from being
            // collected.
            if (productQuantityStorage.listeners.none { it.get() === shopProductActionBar }) {
                productQuantityStorage.listeners.add(shopProductWeakRef)
            }

            // Buy button action
            productBuyButton.setOnClickListener(BuyButtonClickListener(shopProductActionBar, shopProductEntity, productQuantityStorage, 2))

            // React to payment status updates
            paymentStatusObserver?.let { viewModel.paymentStatus.removeObserver(it) }
            // This observer captures the content of this bind, which it uses for the
            // CONFIRM_OFFLINE dialog.
            val statusObserver = StatusObserver(0, this, chatMessageContent)
            paymentStatusObserver = statusObserver
            // Bound to shopStore's lifecycle, like the show observer below.
            viewModel.paymentStatus.observe(shopStore, statusObserver)
        }
        // Register for product quantity changes
        val productQuantityStorageWeakRef = WeakReference<ShopProductBinder>(this)
        // The binder registers itself once, on every bind even without a product, again compared
        // by identity.
        if (productQuantityStorage.listeners.none { it.get() === this }) {
            productQuantityStorage.listeners.add(productQuantityStorageWeakRef)
        }

        // Apply the show to the shop product action bar and the confirm dialog
        showObservers.remove(itemView)?.let { viewModel.currentShow.removeObserver(it) }
        val showObserver = StatusObserver(1, this, chatMessageBinding)
        // Stored before observe so that the next bind of this view can find and remove it.
        showObservers[itemView] = showObserver
        viewModel.currentShow.observe(shopStore, showObserver)
    }

    /**
     * Confirm button of the offline purchase dialog (com.journeyapps.barcodescanner.i_2): the purchase is stored
     * under the keys StatusObserver reads, then PaymentOrderAction adds the product to the chat's open order and pays
     * it offline through the view model's payment repository; the answer reaches paymentStatus as SUCCESS
     * (FragmentProvider kind 1) or FAILURE (FailureHandler), which StatusObserver mode 0 shows and tracks.
     * Declared nowhere in the sources; written from that caller.
     */
    fun confirmOfflinePurchase(product: ShopProductEntity, quantity: Int) {
        // Nothing happens until an item has been bound.
        val chatMessage = selectedMessage?.chatMessage ?: return
        // The three keys are written before the order starts, so a later payment status can read
        // the quantity; apply updates the preferences in memory at once and writes to disk in the
        // background.
        android.preference.PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putString("com.garnoro.close.SHOP_BUY_LAST_CHAT_MESSAGE_UUID", chatMessage.uuid)
            .putString("com.garnoro.close.SHOP_BUY_LAST_SHOP_PRODUCT_UUID", product.uuid)
            .putInt("com.garnoro.close.SHOP_BUY_LAST_QUANTITY", quantity).apply()
        // The same paymentResult is handed to both the success callback and the failure callback
        // below.
        val result = viewModel.paymentResult
        @Suppress("UNCHECKED_CAST")
        app.chat.sync2.PaymentOrderAction(
            com.garnoro.close.model.transfer.ShopProductForOrder(chatMessage.chatId, product.uuid, quantity),
            viewModel.paymentDispatcher.target as app.payment.PaymentService,
            app.fragments.FragmentProvider(1, result) as () -> Unit,
            app.results.FailureHandler(viewModel.paymentDispatcher, result, 0) as (Exception?) -> Unit,
            1,
        ).invoke()
    }
}
