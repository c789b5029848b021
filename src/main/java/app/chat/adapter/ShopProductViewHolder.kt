/*
 * Builds and binds a chat row that shows a shop product card. The views are looked up once, when
 * the holder is created, and kept in a binding; the constructor then places the card with fixed
 * side margins or with the bubble margins for the message type. Each bind styles the bubble and
 * fills name, price and image from the product, or hides the card when there is none. It also sets
 * the tap handler and the locked look, then adds avatar, time and spacing.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.viewbinding.ChatMessageBinding
import chattype.ChatAdapterType
import chatui.PriceFormatter
import chatui.RoundedCornersTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.garnoro.close.ui.chat.view.ChatAvatarAndTimeView
import corners.CornerType
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import messages.ChatMessageContent
import messages.MessageContent
import participant.detail.DetailClickListener
import signatures.DateSignature
import transforms.MultiTransformation
import androidx.viewbinding.ViewBindings as ViewFinder
import viewutils.hide
import viewutils.setOptionalText
import viewutils.show

internal class ShopProductViewHolder(
    inflater: LayoutInflater,
    group: ViewGroup,
    private val messageType: ChatAdapterType,
    private val marginEnabled: Boolean,
    val fragmentManager: FragmentManager
) : BaseChatViewHolder(
    inflater.inflate(
        R.layout.item_chat_shop_product,
        group,
        false
    )
) {
    /**
     * Declared before the init block because Kotlin runs initializers in declaration order, and
     * init reads views.mainView.
     */
    private val views = bindShopProductViews(itemView)

    init {
        val shopProductContent = views.mainView as ConstraintLayout
        // With margins enabled the card gets the shared horizontal margin on both sides and no
        // bottom margin; assigning layoutParams back makes the view lay itself out again with
        // them.
        if (marginEnabled) {
            val params = shopProductContent.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = horizontalMargin
            params.rightMargin = horizontalMargin
            params.bottomMargin = 0
            shopProductContent.layoutParams = params
        } else {
            applyBubbleMargins(messageType, shopProductContent)
        }
    }

    override fun bind(
        position: Int,
        messageContent: MessageContent,
        last: Boolean,
        locked: Boolean
    ) {
        val message = messageContent as ChatMessageContent
        views.run {
            val shopProductContent = mainView as ConstraintLayout
            val shopProductDisabledTint = actionView
            val shopProductChevron = imageView as ImageView
            val shopProductImage = frameView as ImageView
            val shopProductName = extraView as TextView
            // The bubble is styled before the product check, so it is styled even when the card is
            // hidden below.
            styleBubble(shopProductContent, shopProductName, message.chatMessage)

            // A message without a product entity hides the card but still gets avatar, time and
            // spacing further down.
            val shopProduct = message.shopProductWithMessages?.entity
            if (shopProduct != null) {
                shopProductContent.show()
                shopProductName.setOptionalText(shopProduct.name)
                val shopProductPrice = textView as TextView
                shopProductPrice.setOptionalText(PriceFormatter.format(shopProduct.price, shopProduct.currency))

                val margin = messageType == ChatAdapterType.CHAT
                layoutImage(shopProductImage, shopProductContent, message.chatMessage, margin, marginEnabled)

                val context = itemView.context
                val imageMeta = message.imageMeta
                // The image loads only when both context and image metadata exist. The signature
                // becomes part of Glide's cache key, so a changed signature value fetches a fresh
                // image instead of a cached one. The centre crop runs before the top corners are
                // rounded.
                if (context != null && imageMeta != null) {
                    (Glide.with(context) as RequestManager)
                        .load(imageMeta.url).signature(DateSignature(imageMeta.signature))
                        .priority(Priority.NORMAL)
                        .transform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCornersTransformation(cornerRadius, CornerType.TOP)
                            )
                        )
                        .into(shopProductImage)
                }
                // The tap handler is set whatever the locked state and receives the flag itself.
                itemView.setOnClickListener(
                    DetailClickListener(
                        locked,
                        message, this@ShopProductViewHolder, 1
                    )
                )
                val reveal = locked
                // Each branch sets both views, so a holder bound again with the other state ends
                // with chevron and tint in matching visibility: locked shows the tint and hides
                // the chevron.
                if (reveal) {
                    shopProductChevron.visibility = View.GONE
                    shopProductDisabledTint.visibility = View.VISIBLE
                } else {
                    shopProductChevron.visibility = View.VISIBLE
                    shopProductDisabledTint.visibility = View.GONE
                }
            } else {
                shopProductContent.hide()
            }

            // Avatar and time appear only on CHAT rows that are not in margin mode.
            if (messageType == ChatAdapterType.CHAT && !marginEnabled) {
                bindAvatarAndTime(itemView, shopProductContent, message)
            }

            applyBubbleSpacing(
                shopProductContent, messageType, last
            )
        }
    }
}

// Looks up the item's views and fails with the id of the first one that is missing.
private fun bindShopProductViews(view: View): ChatMessageBinding {
    // Each id is stored before its lookup, so when a lookup returns null the id left in missingId
    // names that view; e.g. a missing chevron leaves R.id.shopProductChevron.
    var missingId = R.id.chatSenderAndTime
    if ((ViewFinder.findChildViewById<View>(view, R.id.chatSenderAndTime) as ChatAvatarAndTimeView?) != null) {
        missingId = R.id.itemChatMessageSender
        val sender = ViewFinder.findChildViewById<View>(view, R.id.itemChatMessageSender)
        if (sender != null) {
            // The sender view must be a TextView
            sender as TextView
            missingId = R.id.shopProductChevron
            val chevron = ViewFinder.findChildViewById<View>(view, R.id.shopProductChevron) as ImageView?
            if (chevron != null) {
                missingId = R.id.shopProductContent
                val content = ViewFinder.findChildViewById<View>(view, R.id.shopProductContent) as ConstraintLayout?
                if (content != null) {
                    missingId = R.id.shopProductDisabledTint
                    val disabledTint = ViewFinder.findChildViewById<View>(view, R.id.shopProductDisabledTint)
                    if (disabledTint != null) {
                        missingId = R.id.shopProductImage
                        val image = ViewFinder.findChildViewById<View>(view, R.id.shopProductImage) as ImageView?
                        if (image != null) {
                            // The root is cast only once the image is found; a root that is not a
                            // RelativeLayout throws ClassCastException, not the missing-view
                            // error.
                            val root = view as RelativeLayout
                            missingId = R.id.shopProductName
                            val name = ViewFinder.findChildViewById<View>(view, R.id.shopProductName) as TextView?
                            if (name != null) {
                                missingId = R.id.shopProductPrice
                                val price = ViewFinder.findChildViewById<View>(view, R.id.shopProductPrice) as TextView?
                                if (price != null) {
                                    // bind casts this binding's fields back to ConstraintLayout,
                                    // ImageView and TextView, so reordering arguments here or
                                    // changing a view type in the layout shows up as a
                                    // ClassCastException in bind.
                                    return ChatMessageBinding(root, chevron, content, disabledTint, image, name, price, 4)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // getResourceName returns the package-qualified name of the id, which goes into the
    // NullPointerException message.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}
