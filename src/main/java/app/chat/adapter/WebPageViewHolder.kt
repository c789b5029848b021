/*
 * Builds and binds a chat row for a web page preview with title, body, button and image. The
 * constructor stores its arguments and places the card with fixed or bubble margins. bind fills
 * the texts, picks the image background and corner rounding from which texts exist, and loads the
 * image. It chooses tap behaviour and line limits by whether the message has a URL, then adds
 * avatar, time and spacing last.
 */
package app.chat.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import app.viewbinding.ChatMessageBinding
import chattype.ChatAdapterType
import chatui.RoundedCornersTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.garnoro.close.ui.chat.ChatFragment
import com.garnoro.close.ui.chat.view.ChatAvatarAndTimeView
import corners.CornerType
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import messages.ChatMessageContent
import messages.MessageContent
import signatures.DateSignature
import transforms.MultiTransformation
import utils.StringValidator
import androidx.viewbinding.ViewBindings as ViewFinder
import viewutils.hide
import viewutils.setOptionalText
import viewutils.show

internal class WebPageViewHolder(
    inflater: LayoutInflater,
    group: ViewGroup,
    chatActivity: ChatFragment,
    marginEnabled: Boolean,
    messageType: ChatAdapterType,
    fragmentManager: FragmentManager
) : BaseChatViewHolder(
    inflater.inflate(
        R.layout.item_chat_web_page,
        group,
        false
    )
) {
    /**
     * Declared before the init block so the lookup has run when init reads views.frameView.
     */
    private val views = bindWebPageViews(itemView)
    /**
     * chatActivity and fragmentManager are read by WebPageClickListener when the row is tapped.
     */
    val chatActivity: ChatFragment
    val messageType: ChatAdapterType
    val fragmentManager: FragmentManager
    private val marginEnabled: Boolean

    override fun bind(
        position: Int,
        messageContent: MessageContent,
        last: Boolean,
        locked: Boolean
    ) {
        val message = messageContent as ChatMessageContent
        views.run {
            val webPageContent = frameView as LinearLayout
            val webPageButton = actionView as AppCompatButton
            val webPageImageSpacer = extraView as Space
            val webPageImage = imageView as ImageView
            val webPageTitle = textView as TextView
            val webPageBody = mainView as TextView

            val chatMessage = message.chatMessage
            styleBubble(webPageContent, webPageBody, chatMessage)

            // The spacer shows when any of title, body, button text or URL is empty, and hides
            // only when all four are present.
            if (StringValidator.isEmpty(chatMessage.title)
                || StringValidator.isEmpty(chatMessage.body)
                || StringValidator.isEmpty(chatMessage.buttonText)
                || StringValidator.isEmpty(chatMessage.url)
            ) {
                webPageImageSpacer.show()
            } else {
                webPageImageSpacer.hide()
            }
            webPageTitle.setOptionalText(chatMessage.title)
            webPageBody.setOptionalText(chatMessage.body)
            webPageButton.setOptionalText(chatMessage.buttonText)
            var radius = CornerType.TOP
            // When title, body and button text are all null or empty, the image stands alone and
            // gets the fully rounded background and all four corners rounded. Otherwise only the
            // top corners are rounded.
            if (chatMessage.body.isNullOrEmpty()
                && chatMessage.buttonText.isNullOrEmpty()
                && chatMessage.title.isNullOrEmpty()
            ) {
                webPageImage.setBackgroundResource(R.drawable.close_item_widget)
                radius = CornerType.ALL
            } else {
                webPageImage.setBackgroundResource(R.drawable.close_item_widget_top_rounded)
            }
            val leftMargin = messageType == ChatAdapterType.CHAT
            layoutImage(webPageImage, webPageContent, chatMessage, leftMargin, marginEnabled)

            val context = itemView.context
            val imageMeta = message.imageMeta
            // Loaded only when context and image metadata exist; the radius chosen above decides
            // which corners are rounded after the centre crop.
            if (context != null && imageMeta != null) {
                (Glide.with(context) as RequestManager)
                    .load(imageMeta.url)
                    .signature(DateSignature(imageMeta.signature))
                    .priority(Priority.NORMAL)
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCornersTransformation(cornerRadius, radius)
                        )
                    )
                    .into(webPageImage)
            }
            // Without a URL the button shows the read-more string, replacing the text set above. A
            // tap opens the detail dialog, and body and title are cut to 3 and 2 lines with an
            // ending ellipsis. With a URL a tap opens the link, and both texts may take any number
            // of lines.
            if (StringValidator.isEmpty(chatMessage.url)) {
                webPageButton.setOptionalText(itemView.resources.getString(R.string.web_button_read_more))
                // Message first selects the detail dialog mode.
                itemView.setOnClickListener(WebPageClickListener(chatMessage, this@WebPageViewHolder))
                webPageBody.setMaxLines(3)
                webPageBody.ellipsize =
                    TextUtils.TruncateAt.END
                webPageTitle.setMaxLines(2)
                webPageTitle.ellipsize =
                    TextUtils.TruncateAt.END
            } else {
                // Holder first selects the mode that opens the URL.
                itemView.setOnClickListener(WebPageClickListener(this@WebPageViewHolder, chatMessage))
                webPageBody.setMaxLines(Integer.MAX_VALUE)
                webPageTitle.setMaxLines(Integer.MAX_VALUE)
            }
            // Avatar and time only for CHAT rows outside margin mode.
            if (messageType == ChatAdapterType.CHAT && !marginEnabled) {
                bindAvatarAndTime(itemView, webPageContent, message)
            }

            applyBubbleSpacing(
                webPageContent, messageType, last
            )
        }
    }

    /**
     * Assigns the properties read by bind and the click listener, then sets the card margins. With
     * margins enabled, both sides take the shared horizontal margin and the bottom margin is
     * cleared. Otherwise the base class applies margins for the message type.
     */
    init {
        this.chatActivity = chatActivity
        this.marginEnabled = marginEnabled
        this.messageType = messageType
        this.fragmentManager = fragmentManager
        itemView.run {
            val webPageContent = views.frameView as LinearLayout
            if (marginEnabled) {
                val params = webPageContent.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = horizontalMargin
                params.rightMargin = horizontalMargin
                params.bottomMargin = 0
                webPageContent.layoutParams = params
            } else {
                applyBubbleMargins(this@WebPageViewHolder.messageType, webPageContent)
            }
        }
    }
}

// Looks up the item's views and fails with the id of the first one that is missing.
private fun bindWebPageViews(view: View): ChatMessageBinding {
    // missingId is set before each lookup, so the thrown message names the first view that
    // returned null; e.g. a missing spacer reports R.id.webPageImageSpacer.
    var missingId = R.id.chatSenderAndTime
    if ((ViewFinder.findChildViewById<View>(view, R.id.chatSenderAndTime) as ChatAvatarAndTimeView?) != null) {
        missingId = R.id.itemChatMessageSender
        val sender = ViewFinder.findChildViewById<View>(view, R.id.itemChatMessageSender)
        if (sender != null) {
            // The sender view must be a TextView
            sender as TextView
            missingId = R.id.webPageBody
            val body = ViewFinder.findChildViewById<View>(view, R.id.webPageBody) as TextView?
            if (body != null) {
                missingId = R.id.webPageButton
                val button = ViewFinder.findChildViewById<View>(view, R.id.webPageButton) as AppCompatButton?
                if (button != null) {
                    missingId = R.id.webPageContent
                    val content = ViewFinder.findChildViewById<View>(view, R.id.webPageContent) as LinearLayout?
                    if (content != null) {
                        missingId = R.id.webPageImage
                        val image = ViewFinder.findChildViewById<View>(view, R.id.webPageImage) as ImageView?
                        if (image != null) {
                            missingId = R.id.webPageImageSpacer
                            val spacer = ViewFinder.findChildViewById<View>(view, R.id.webPageImageSpacer) as Space?
                            if (spacer != null) {
                                // The root is cast only after the spacer is found; a root that is
                                // not a RelativeLayout throws ClassCastException rather than the
                                // missing-view error.
                                val root = view as RelativeLayout
                                missingId = R.id.webPageTitle
                                val title = ViewFinder.findChildViewById<View>(view, R.id.webPageTitle) as TextView?
                                if (title != null) {
                                    // bind casts this binding's fields back to LinearLayout,
                                    // AppCompatButton, Space, ImageView and TextView, so the
                                    // argument order and the layout's view types must stay as they
                                    // are here.
                                    return ChatMessageBinding(root, body, button, content, image, spacer, title, 1)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // The package-qualified resource name of the missing id is put into the NullPointerException
    // message.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}
