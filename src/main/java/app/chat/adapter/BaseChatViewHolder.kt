package app.chat.adapter

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chattype.ChatAdapterType
import com.garnoro.close.model.ChatMessage
import messages.ChatMessageGroup
import messages.MessageContent

/**
 * A row of the chat's message and info lists (ChatMessageAdapter binds every row through [bind]).
 * Holds the rows' sizes in pixels, worked out from the row's display density, and the spacing
 * rules the rows share.
 */
abstract class BaseChatViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val context: Context = view.context

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()

    private fun sp(value: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), context.resources.displayMetrics)

    /** The message text's size (emoji-only messages are shown larger), and the chat's own messages' size. */
    val messageTextSize: Float = sp(16)
    val chatTextSize: Int = sp(14).toInt()

    val firstItemTopMargin: Int = dp(16)
    val defaultTopMargin: Int = dp(8)
    val smallTopMargin: Int = dp(2)
    val queuedBottomMargin: Int = dp(4)
    val itemSpacing: Int = dp(8)
    val lastItemBottomMargin: Int = dp(16)

    val imageBottomMarginWithText: Int = dp(4)
    val imageBottomMarginWithoutText: Int = 0
    val imageLeftMargin: Int = dp(16)
    val imageRightMargin: Int = dp(16)
    val chatImageRightMargin: Int = dp(64)
    val defaultImageHeight: Int = dp(200)

    val imageCornerRadius: Int = dp(12)
    val thumbnailCornerRadius: Int = dp(12)
    val linkImageCornerRadius: Int = dp(8)

    /** The show's bubble colours when a message has none of its own (null keeps the layout's). */
    var showBubbleColor: Int? = null
    var showTextColor: Int? = null

    abstract fun bind(
        adapterPosition: Int,
        itemContent: MessageContent,
        fromMessage: Boolean,
        canScrollVertically: Boolean,
    )

    /** Info rows span the list with the image margins; chat rows keep room on the right. */
    fun applyAdapterType(adapterType: ChatAdapterType, contentLayout: LinearLayout) {
        val params = contentLayout.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.leftMargin = imageLeftMargin
        params.rightMargin = if (adapterType == ChatAdapterType.CHAT) chatImageRightMargin else imageRightMargin
        contentLayout.layoutParams = params
    }

    /** The last row of a list gets room below it; the others the usual item spacing. */
    fun setUp(contentLayout: LinearLayout, adapterType: ChatAdapterType, isLastItem: Boolean) {
        val params = contentLayout.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.bottomMargin = if (isLastItem) lastItemBottomMargin else if (adapterType == ChatAdapterType.CHAT) 0 else itemSpacing
        contentLayout.layoutParams = params
    }

    /** Spacing below a chat message's bubble: a group of images keeps its own, a single message gets the item spacing. */
    fun setItemSpacing(itemView: View, bubble: LinearLayout, itemContent: MessageContent) {
        val params = bubble.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.bottomMargin = if (itemContent is ChatMessageGroup) 0 else itemSpacing
        bubble.layoutParams = params
        itemView.requestLayout()
    }

    /** A link row takes the message's own colours (stored as hex without '#'), where it has them. */
    fun bindRoleToggles(linkLayout: LinearLayout, titleView: TextView, chatMessage: ChatMessage) {
        parse(chatMessage.backgroundColor)?.let { linkLayout.setBackgroundColor(it) }
        parse(chatMessage.textColor)?.let { titleView.setTextColor(it) }
    }

    private fun parse(hex: String?): Int? =
        if (hex.isNullOrEmpty()) null else try { Color.parseColor("#$hex") } catch (e: IllegalArgumentException) { null }

    // The same steps under the names the web page and shop product rows call them by (WebPageViewHolder,
    // ShopProductViewHolder), for a bubble of any layout type.

    /** The side margins of a bubble in margin mode. */
    val horizontalMargin: Int = dp(16)

    /** The corner radius of a row's image. */
    val cornerRadius: Int = imageCornerRadius

    /** As [applyAdapterType]. */
    fun applyBubbleMargins(adapterType: ChatAdapterType, bubble: View) {
        val params = bubble.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.leftMargin = imageLeftMargin
        params.rightMargin = if (adapterType == ChatAdapterType.CHAT) chatImageRightMargin else imageRightMargin
        bubble.layoutParams = params
    }

    /** As [setUp]. */
    fun applyBubbleSpacing(bubble: View, adapterType: ChatAdapterType, isLastItem: Boolean) {
        val params = bubble.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.bottomMargin = if (isLastItem) lastItemBottomMargin else if (adapterType == ChatAdapterType.CHAT) 0 else itemSpacing
        bubble.layoutParams = params
    }

    /** As [bindRoleToggles]: the bubble and its text take the message's own colours, where it has them. */
    fun styleBubble(bubble: View, textView: TextView, chatMessage: ChatMessage) {
        parse(chatMessage.backgroundColor)?.let { bubble.setBackgroundColor(it) }
        parse(chatMessage.textColor)?.let { textView.setTextColor(it) }
    }

    /**
     * Sizes a row's image to its message's aspect ratio across the bubble's width: margin mode keeps
     * the side margins, chat rows ([leftMargin]) keep room on the right; without a size the image
     * gets the default height.
     */
    fun layoutImage(image: android.widget.ImageView, bubble: View, chatMessage: ChatMessage, leftMargin: Boolean, marginEnabled: Boolean) {
        val screenWidth = context.resources.displayMetrics.widthPixels
        val width = screenWidth - if (marginEnabled) 2 * horizontalMargin else imageLeftMargin + if (leftMargin) chatImageRightMargin else imageRightMargin
        val height = if (chatMessage.width > 0 && chatMessage.height > 0) (width * chatMessage.height / chatMessage.width).toInt() else defaultImageHeight
        val params = image.layoutParams ?: return
        params.width = width
        params.height = height
        image.layoutParams = params
        bubble.requestLayout()
    }

    /** Shows the message's time under a chat bubble ([itemView]'s avatar-and-time view), aligned with the bubble's left edge. */
    fun bindAvatarAndTime(itemView: View, bubble: View, message: messages.ChatMessageContent) {
        val avatarAndTime = itemView.findViewById<com.garnoro.close.ui.chat.view.ChatAvatarAndTimeView>(com.mylaps.eventapp.maratoncdmxtelcel.R.id.chatSenderAndTime) ?: return
        avatarAndTime.setTimestampLeftMargin((bubble.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
        avatarAndTime.findViewById<TextView>(com.mylaps.eventapp.maratoncdmxtelcel.R.id.chatMessageTime)?.text =
            android.text.format.DateFormat.getTimeFormat(context).format(message.chatMessage.messageTime)
    }
}
