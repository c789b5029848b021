/*
 * Binds one row of the chat list into a reused view holder, in one of four forms: a chat message
 * (bubble text with a single or grouped image, or a queued message still being sent), a link card,
 * a button card, or a timetable of time slots. Each constructor inflates its layout, sets viewType
 * and fills the untyped adapterData, chatAdapter and viewBinding fields, and bind later casts
 * those fields back according to viewType. Message rows keep view tags for UUID, updated-at,
 * has-image, image updated-at and background colour, so a rebound holder only resets text, colours
 * and images whose data changed. The helpers for image height, text, top margin and colours are
 * called from bind and from each other. The order that matters is height before image load, and
 * text before its top margin.
 */
package app.chat.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.util.Linkify
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBindings as ViewFinder
import app.chat.content.ChatMessageContent
import app.chat.content.ChatMessageGroup
import app.chat.content.MessageContent
import app.chat.content.QueuedChatMessageContent
import enums.ChatMessageType
import app.chat.enums.CornerType
import types.MessageAction
import model.QueueStatus
import app.chat.enums.SenderType
import chattype.ChatAdapterType
import com.garnoro.close.model.ImageMeta
import app.chat.model.TimeSlot
import enums.ChatUserType
import app.chat.viewmodel.ChatMessageAdapter
import app.databinding.ButtonItemBinding
import app.databinding.LinkItemBinding
import app.viewbinding.TimetableBinding
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import app.glide.signature.DateSignature
import app.util6.AppHelpers
import app.image.ImageLoader
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.MultiTransformation
import app.timetable.TimetableData
import app.ui.handlers.ClickListener
import app.util.CornerTypeTransform
import app.view.ViewVisibility
import com.bugsnag.android.k0_2
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.garnoro.close.ui.chat.ChatFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * Its state is fixed at construction. Only the constructor picks the layout and binding, so a
 * holder keeps one form for its whole life, and bind must be given content that matches it.
 */
class ChatItemViewHolder : BaseChatViewHolder {
    /**
     * Chooses the bind branch. The message constructor sets 0, the timetable constructor sets 3,
     * and the link or button constructor stores the type it is given. bind treats 0, 1 and 2 on
     * their own, and any other value (3 included) as a timetable.
     */
    val viewType: Int
    /**
     * Its meaning depends on the constructor. The message, link and button constructors store the
     * ChatFragment here. The timetable constructor stores the ChatAdapterType, which the timetable
     * branch of bind casts back at its end.
     */
    val chatAdapter: Any
    /**
     * Its meaning depends on the constructor. It holds the ChatMessageAdapter for messages, the
     * ChatAdapterType for links and buttons, and the TimetableData for timetables. Each bind
     * branch casts it to the matching type, so a mismatched constructor and viewType fail with a
     * ClassCastException.
     */
    val adapterData: Any
    /**
     * Holds a k0_2 for messages, a LinkItemBinding or ButtonItemBinding for link rows, or a
     * TimetableBinding for timetables. bind and the message helpers cast it to the type their
     * branch expects.
     */
    val viewBinding: Any

    /**
     * Initialise a new instance of a ViewHolder for a chat timetable to display
     */
    constructor(
        inflater: LayoutInflater,
        parent: ViewGroup,
        data: TimetableData,
        adapterType: ChatAdapterType
    ) : super(inflater.inflate(R.layout.item_chat_timetable, parent, false)) {
        // Set the type of ViewHolder (its handling of itemContent depends on the type).
        viewType = 3

        // For timetables the two slots are swapped compared with the other constructors. The data
        // object goes into adapterData and the adapter type into chatAdapter, and the timetable
        // branch of bind reads them that way.
        adapterData = data
        chatAdapter = adapterType
        viewBinding = TimetableBinding.bind(itemView)
        applyAdapterType(adapterType, viewBinding.contentLayout as LinearLayout)
    }

    /**
     * Initialise a new instance of a ViewHolder for a chat message to display
     */
    constructor(
        inflater: LayoutInflater,
        parent: ViewGroup,
        userType: ChatUserType,
        data: ChatMessageAdapter,
        fragment: ChatFragment
    ) : super(
        inflater.inflate(
            when (userType.ordinal) {
                // The layout is chosen by the ordinal of userType, not by name. Ordinal 0 gets the
                // app-user layout, ordinals 1 and 2 share the other-user layout, ordinal 3 gets
                // the chat layout, and any other ordinal throws before a view is inflated.
                0 -> R.layout.item_chat_message_from_app_user
                1, 2 -> R.layout.item_chat_message_from_other_user
                3 -> R.layout.item_chat_message_from_chat
                else -> throw IllegalArgumentException("View type unsupported")
            },
            parent, false
        )
    ) {
        // Set the type of ViewHolder (its handling of itemContent depends on the type).
        viewType = 0

        // adapterData keeps the ChatMessageAdapter, whose adapterType, appUserBubbleColor and
        // appUserTextColor the message helpers and bind read.
        adapterData = data
        chatAdapter = fragment
        viewBinding = k0_2(itemView, userType)
    }

    /**
     * Initialise a new instance of a ViewHolder for a link (type 2: LinkedIn login) to display
     */
    constructor(
        inflater: LayoutInflater,
        parent: ViewGroup,
        fragment: ChatFragment,
        adapterType: ChatAdapterType,
        type: Int
    ) : super(
        if (type == 2) inflater.inflate(R.layout.item_chat_linkedin, parent, false)
        else inflater.inflate(R.layout.item_chat_link, parent, false)
    ) {
        // The stored type drives bind. A type of 2 gets the button layout and binding. Every other
        // type gets the link layout and a LinkItemBinding, which bind only reads in its branch for
        // type 1.
        viewType = type
        chatAdapter = fragment
        adapterData = adapterType
        val view = itemView
        when (type) {
            2 -> {
                // missingId is moved forward before each lookup. If a lookup returns null, control
                // falls out of the nested ifs and the exception names the first view that was not
                // found.
                var missingId = R.id.infoLinkedInContent
                val contentLayout = ViewFinder.findChildViewById<View>(view, R.id.infoLinkedInContent) as LinearLayout?
                if (contentLayout != null) {
                    missingId = R.id.infoLinkedInHeader
                    if (ViewFinder.findChildViewById<View>(view, R.id.infoLinkedInHeader) as TextView? != null) {
                        missingId = R.id.loginLinkedInButton
                        val button = ViewFinder.findChildViewById<View>(view, R.id.loginLinkedInButton) as AppCompatButton?
                        if (button != null) {
                            missingId = R.id.loginLinkedInFailMessage
                            if (ViewFinder.findChildViewById<View>(view, R.id.loginLinkedInFailMessage) as TextView? != null) {
                                // The header and fail-message views are only checked for presence.
                                // The binding keeps the root, the content layout and the button.
                                viewBinding = ButtonItemBinding(view as RelativeLayout, contentLayout, button, 1)
                                applyAdapterType(adapterType, contentLayout)
                                // Returning here is the only way to skip the exception below.
                                // Reaching the throw means one of the four lookups failed.
                                return
                            }
                        }
                    }
                }
                // Missing views are reported as NullPointerException, with the resource name of
                // the failing ID taken from missingId.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Same pattern as the button layout: four views are looked up in order, and the
                // first null one is named in the exception.
                var missingId = R.id.infoLinkButton
                if (ViewFinder.findChildViewById<View>(view, R.id.infoLinkButton) as AppCompatButton? != null) {
                    missingId = R.id.infoLinkContent
                    val contentLayout = ViewFinder.findChildViewById<View>(view, R.id.infoLinkContent) as LinearLayout?
                    if (contentLayout != null) {
                        missingId = R.id.infoLinkImage
                        val imageView = ViewFinder.findChildViewById<View>(view, R.id.infoLinkImage) as ImageView?
                        if (imageView != null) {
                            missingId = R.id.infoLinkMessage
                            val messageView = ViewFinder.findChildViewById<View>(view, R.id.infoLinkMessage) as TextView?
                            if (messageView != null) {
                                // The button view is only checked for presence. The binding keeps
                                // the root, content layout, image view and message view that bind
                                // uses for link rows.
                                viewBinding = LinkItemBinding(view as RelativeLayout, contentLayout, imageView, messageView, 2)
                                applyAdapterType(adapterType, contentLayout)
                                return
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * Sizes the single-image view of a message row from the image's pixel size, scaled to the
     * width free on screen. A zero or negative side falls back to defaultImageHeight. A Long
     * overload at the end narrows with toInt, which keeps only the low 32 bits, so very large
     * values can wrap to a negative and take the fallback.
     */
    fun updateImageHeight(w: Int, h: Int) {
        val imageView = (viewBinding as k0_2).d as ImageView
        if (w > 0 && h > 0) {

            // Set the image height.
            val marginHorizontal = if ((adapterData as ChatMessageAdapter).adapterType == ChatAdapterType.CHAT)
                chatImageRightMargin
            else
                imageRightMargin
            // Horizontal space taken around the image. The right margin is chatImageRightMargin
            // for the CHAT adapter and imageRightMargin for any other adapter type.
            val imageWidthDifference = imageLeftMargin + marginHorizontal
            // Widest the image may be: the screen width in pixels minus the left margin and the
            // chosen right margin.
            val imageMaxWidth = (context.resources.displayMetrics.widthPixels - imageWidthDifference).toFloat()
            val width = w.toFloat()
            val height = h.toFloat()

            // Limit the height to 1.25 times the width and the width to 10 times the height.
            val limitedHeight = if (height / width <= 1.25f) height else width * 1.25f
            val limitedWidth = if (width / height <= 10.0f) width else 10.0f * height
            // Height is the clamped aspect ratio times the maximum width. Example with a maximum
            // width of 900: an image of 1000x2000 has a ratio of 2, which exceeds 1.25, so the
            // height is clamped to 1250 and the result is 1250/1000*900 = 1125. An image of
            // 3000x100 has a width ratio of 30, so the width is clamped to 1000 and the result is
            // 100/1000*900 = 90.
            val imageHeight = (limitedHeight / limitedWidth * imageMaxWidth).toInt()

            // Only the height changes. The width stays as the layout defines it, so the scaled
            // height assumes the view really spans imageMaxWidth.
            imageView.layoutParams.height = imageHeight

        } else {
            // Used when either side is zero or negative, for example an image whose size is not
            // stored.
            imageView.layoutParams.height = defaultImageHeight
        }

    }

    /**
     * Sets the top margin of the binding's b layout for image rows. SHOW senders always get
     * firstItemTopMargin. Other senders get firstItemTopMargin only at position 1 and
     * smallTopMargin elsewhere. The INFO adapter then overrides every case with smallTopMargin.
     * loadImage and the grouped-image branch of bind call it after the image is set.
     */
    fun updateTopMargin(position: Int, senderType: ChatUserType) {
        val viewBinding = viewBinding as k0_2

        // Set the top margin.
        if (senderType == ChatUserType.SHOW) {
            ((viewBinding.b as LinearLayout).layoutParams
                    as RelativeLayout.LayoutParams).topMargin = firstItemTopMargin
        } else {
            // Position 1, not 0, is treated as the first item here and in applyTopMargin.
            if (position == 1) {
                ((viewBinding.b as LinearLayout).layoutParams
                        as RelativeLayout.LayoutParams).topMargin = firstItemTopMargin
            } else {
                ((viewBinding.b as LinearLayout).layoutParams
                        as RelativeLayout.LayoutParams).topMargin = smallTopMargin
            }
        }

        // Info messages always use the small top margin.
        if ((adapterData as ChatMessageAdapter).adapterType == ChatAdapterType.INFO) {
            (viewBinding.b.layoutParams
                    as RelativeLayout.LayoutParams).topMargin = smallTopMargin
        }
    }

    /**
     * Applies a bubble background and text colour to the message text view. A null argument leaves
     * that colour unchanged. The background is only repainted when the colour differs from the one
     * in the VIEW_TAG_BACKGROUND_COLOR tag, so rebinding a recycled row with the same colour skips
     * the drawable work.
     */
    fun setBubbleColors(backgroundColor: Int?, textColor: Int?) {
        val messageTextView = (viewBinding as k0_2).c as TextView

        // Set the background color for this message.
        // If the tag has changed or was not set before
        if (backgroundColor != null && messageTextView.getTag(R.id.VIEW_TAG_BACKGROUND_COLOR) != backgroundColor) {
            // Change the background color
            try {
                // mutate gives this view its own drawable state, so setColor does not recolour
                // other views that share the same background resource. A background that is not a
                // GradientDrawable throws ClassCastException, which the catch swallows.
                val b = messageTextView.background as GradientDrawable
                (b.mutate() as GradientDrawable
                        ).setColor(backgroundColor)
            } catch (e: RuntimeException) {
                "changeBackgroundColorForViewWithLayeredBackground for view:$messageTextView"
            }

            // Mark the view as updated with the current backgroundColor
            messageTextView.setTag(R.id.VIEW_TAG_BACKGROUND_COLOR, backgroundColor)
        }

        // Set text color.
        if (textColor != null) {
            // Text colour is set on every call with a non-null colour; there is no tag check as
            // there is for the background.
            messageTextView.setTextColor(textColor)
        }
    }

    /**
     * Add a message to this holder, update the UI accordingly.
     */
    fun setMessageText(
        text: String,
        senderType: ChatUserType,
        position: Int,
    ) {
        // Nothing is changed unless the shown text differs from the new text. Size, top margin and
        // links are only recomputed together with a text change.
        val viewBinding = viewBinding as k0_2
        val messageTextView = viewBinding.c as TextView

        // Update the text if a new text is supplied.
        if (messageTextView.text != text) {

            // Set message text.
            messageTextView.text = text

            //region EMOJI RECOGNITION
            // Counts the emoji of a text that consists of emoji only; returns -1 if it contains other characters.
            fun countEmoji(text: String): Int {
                // Returns -1 unless every UTF-16 unit is a surrogate or other symbol. Otherwise it
                // returns the larger of the pattern's match count and half the unit count, or 0
                // when both are zero.
                var numberOfEmoji = 0

                // Search emoji in the text by following Unicode character regular expressions.
                val matcher = Pattern
                    .compile("([\\u20a0-\\u32ff\\ud83c\\udc00-\\ud83d\\udeff\\udbb9\\udce5-\\udbb9\\udcee])")
                    .matcher(text)
                // Counts every match of the fixed character pattern. Its count can be lower than
                // the real number of emoji, which the estimate below makes up for.
                while (matcher.find()) {
                    numberOfEmoji++
                }

                // Every character must be a surrogate (type 19) or another symbol (type 28).
                var symbolCount = 0
                // A single letter, digit or space makes the whole text count as not emoji-only.
                // Example: "hi" has a lowercase letter and returns -1.
                for (i in text.indices) {
                    val type = Character.getType(text[i])
                    if (type != 19 && type != 28) {
                        return -1
                    }
                    symbolCount++
                }

                // Two characters per emoji as an estimate when the expression finds fewer.
                val estimate = symbolCount / 2
                // Examples. An empty text finds nothing and has an estimate of 0, so it returns 0.
                // Four surrogate units with no pattern match give an estimate of 2, and since 0 <=
                // 2 it returns 2. A count from the pattern is only returned when it exceeds the
                // estimate.
                if (numberOfEmoji <= 0 && estimate <= 0) {
                    return 0
                } else if (numberOfEmoji <= estimate) {
                    return estimate
                }
                return numberOfEmoji
            }
            //endregion


            val emojiCount = countEmoji(text)

            // The fewer emoji the larger the text is
            when (emojiCount) {
                // Mapping: -1 (not emoji-only) and 0 take the else and 0 branches, both at
                // messageTextSize. One emoji is drawn at 3x, two at 2x, three at 1.5x, and four or
                // more at the normal size again.
                0 -> // Otherwise use default size.
                    messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageTextSize)
                1 -> messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageTextSize * 3)
                2 -> messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageTextSize * 2)
                3 -> messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageTextSize * 1.5f)
                else -> messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageTextSize)
            }

            // Text of chat must have normal font size
            if (senderType == ChatUserType.CHAT) {
                // Overrides the emoji sizing for CHAT senders, whatever the text contains.
                messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, chatTextSize.toFloat())
            }

            // The top margin is set here, with the text, so text-only rows get their spacing even
            // when no image branch runs.
            applyTopMargin(
                position,
                senderType
            )

            // Make links clickable in messages from users and the show.
            if (messageTextView.text != null &&
                (senderType == ChatUserType.APP_USER || senderType == ChatUserType.OTHER_USER || senderType == ChatUserType.SHOW)
            ) {
                // Link detection runs only for APP_USER, OTHER_USER and SHOW senders. Other sender
                // types keep plain text, and CHAT text is never linkified here.
                Linkify.addLinks(
                    messageTextView,
                    Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
            }
        }
    }

    /**
     * Load an image into the image view of this holder.
     *
     * @param imageMeta imageMeta of the image.
     * @param senderType The user type of the sender of this chat message.
     * @param position Adapter position of this holder.
     */
    fun loadImage(
        imageMeta: ImageMeta,
        senderType: ChatUserType,
        position: Int,
    ) {
        // Sizes the image view, starts a Glide load into it with a thumbnail pass, then sets the
        // top margin. Width and height come from the image meta and are narrowed to Int first.
        val width = imageMeta.width.toInt()
        val height = imageMeta.height.toInt()
        // The height is set before the load, so the view has its final height when Glide measures
        // the target for CenterCrop.
        updateImageHeight(width, height)

        // Retrieve the imageView containing the image.
        val imageView = (viewBinding as k0_2).d as ImageView

        // Unpack data.
        val url = imageMeta.url
        // Both requests use the same URL and a DateSignature built from updatedAt. Glide mixes a
        // signature into its cache key, so a new updatedAt misses older cached copies. The
        // thumbnail request is not animated and is rounded with thumbnailCornerRadius. The full
        // request is rounded with imageCornerRadius. Both crop to the view with CenterCrop.
        val updatedAt = imageMeta.updatedAt

        // Thumbnail request with the thumbnail corner radius.
        val thumbnailRequest = (Glide.with(context) as RequestManager)
            .load(url)
            .signature(DateSignature(updatedAt))
            .dontAnimate()
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(thumbnailCornerRadius)
                ), true) as RequestBuilder<Drawable>

        ((Glide.with(context) as RequestManager)
            .load(url)
            .thumbnail(thumbnailRequest)
            .signature(DateSignature(updatedAt))
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(imageCornerRadius)
                ), true) as RequestBuilder<Drawable>)
            .into(imageView)

        // Set top margin.
        updateTopMargin(position, senderType)
    }

    /**
     * Sets the top margin to match the requirements of the implementation.
     */
    fun applyTopMargin(
        position: Int,
        senderType: ChatUserType,
    ) {
        // Sets the top margin of the binding's b layout for text rows. Position 1 gets
        // firstItemTopMargin and other positions get defaultTopMargin. CHAT senders then use
        // smallTopMargin instead of the default after the first item.
        val viewBinding = viewBinding as k0_2

        // Set the top margin.
        if (position == 1) {
            ((viewBinding.b as LinearLayout).layoutParams
                    as RelativeLayout.LayoutParams).topMargin = firstItemTopMargin
        } else {
            ((viewBinding.b as LinearLayout).layoutParams
                    as RelativeLayout.LayoutParams).topMargin = defaultTopMargin
        }

        // Messages from the chat use the small top margin after the first item.
        if (senderType == ChatUserType.CHAT) {
            // For CHAT senders at position 1 this writes the same value again, so only later
            // positions really change.
            if (position == 1) {
                (viewBinding.b.layoutParams
                        as RelativeLayout.LayoutParams).topMargin = firstItemTopMargin
            } else (viewBinding.b.layoutParams
                    as RelativeLayout.LayoutParams).topMargin = smallTopMargin
        }
    }

    /**
     * Fills the holder for one list item. The branch is chosen by viewType, and the content is
     * cast to the type that branch needs. fromMessage is passed to setUp in the link, button and
     * timetable branches. canScrollVertically is not read by any branch.
     */
    override fun bind(
        adapterPosition: Int,
        itemContent: MessageContent,
        fromMessage: Boolean,
        canScrollVertically: Boolean,
    ) {
        val context = context
        val itemView = itemView

        // The handling of the content depends on the type of this holder.
        when (viewType) {
            // Message branch. It handles sent messages (ChatMessageContent) and queued ones
            // (QueuedChatMessageContent). Any other content type is ignored, and the row keeps its
            // earlier state.
            0 -> {
                val messageAdapter = adapterData as ChatMessageAdapter

                // Bind the cast model.
                val viewBinding = viewBinding as k0_2
                // Despite the local names, a visible text gets imageBottomMarginWithText and a
                // hidden text gets imageBottomMarginWithoutText, matching the queued branch below.
                val textBelowImageMargin = imageBottomMarginWithText
                val textWithImageMargin = imageBottomMarginWithoutText
                // Sent message. Colours are reapplied on every bind. Text is only reset when the
                // UUID or updated-at tag differs. The image is only reloaded when the UUID, the
                // image time stamp or the has-image state says so.
                if (itemContent is ChatMessageContent) {
                    val chatMessage = itemContent.chatMessage
                    val userType = itemContent.senderType()

                    // Determine if content changed.
                    val sameUuid = itemView.getTag(R.id.VIEW_TAG_UUID) == chatMessage.uuid
                    // Tags hold the values from the previous bind of this recycled view. A fresh
                    // view has null tags and always counts as changed.
                    val sameUpdatedAt = itemView.getTag(R.id.VIEW_TAG_UPDATED_AT) == chatMessage.updatedAt
                    // Example: the same message edited on the server keeps its UUID but gets a new
                    // updatedAt, so dataChanged is true and the text is set again.
                    val dataChanged = !sameUuid || !sameUpdatedAt

                    // Update tags to match current data.
                    itemView.setTag(R.id.VIEW_TAG_UUID, chatMessage.uuid)
                    // The tags are written before anything else reads them in this bind, so the
                    // next bind compares against this message.
                    itemView.setTag(R.id.VIEW_TAG_UPDATED_AT, chatMessage.updatedAt)

                    // The row of a sent message no longer shows its queued sending state.
                    ViewVisibility.hide(itemView.findViewById<TextView>(R.id.chatMessageTime))

                    // Set the background color and text color of this chat message.
                    val messageSender = chatMessage.senderType
                    // Only SHOW and APP_USER senders get their colours here. Other senders keep
                    // the colours of their layout, or of an earlier bind of this recycled view.
                    if (messageSender == SenderType.SHOW ||
                        messageSender == SenderType.APP_USER) {
                        val backgroundInt: Int? =
                            if (!chatMessage.backgroundColor.isNullOrEmpty()) {
                                try {
                                    // The stored colour has no leading hash. Example: "3366FF" is
                                    // parsed as "#3366FF". Color.parseColor throws on text it
                                    // cannot read; that gives null, and setBubbleColors then
                                    // leaves the background as it was. The per-sender default is
                                    // only used when the stored colour is null or empty.
                                    Color.parseColor("#" + chatMessage.backgroundColor)
                                } catch (e: Exception) {
                                    null
                                }
                            } else if (messageSender == SenderType.APP_USER) {
                                // App-user bubbles fall back to the adapter's colour, while SHOW
                                // bubbles use showBubbleColor.
                                messageAdapter.appUserBubbleColor
                            } else {
                                showBubbleColor
                            }
                        // Text colour follows the same rule as the background: a parsed stored
                        // value, or null if it cannot be parsed, else the default for the sender.
                        val textInt: Int? =
                            if (!chatMessage.textColor.isNullOrEmpty()) {
                                try {
                                    Color.parseColor("#" + chatMessage.textColor)
                                } catch (e: Exception) {
                                    null
                                }
                            } else if (messageSender == SenderType.APP_USER) {
                                messageAdapter.appUserTextColor
                            } else {
                                showTextColor
                            }
                        // Runs even when dataChanged is false. The tag check inside
                        // setBubbleColors keeps repeated binds cheap.
                        setBubbleColors(backgroundInt, textInt)
                    }

                    // Only update the text views when the content changed.
                    if (dataChanged) {
                        // Determine the text message to display.
                        val message = when (chatMessage.type().ordinal) {
                            // Types with ordinal 0 to 2 show their text as is. Any other type gets
                            // a fixed notice line in front of its text. A non-empty message makes
                            // the text view visible (with the with-text image margins) before
                            // setMessageText. An empty or null message hides a visible text view
                            // and switches the image margins, and it does nothing if the view is
                            // already gone.
                            0, 1, 2 -> chatMessage.text
                            else -> {
                                // type unknown
                                "Een onbekend type wordt nog niet volledig ondersteund.\n" + chatMessage.text
                            }
                        }

                        // If the content is not empty
                        if (message != null && message != "") {

                            // If the view is GONE
                            if ((viewBinding.c as TextView).visibility == View.GONE) {

                                // Set the view visible and give the margins below the text message and image a height.
                                ViewVisibility.show(viewBinding.c)
                                ((viewBinding.d as ImageView).layoutParams as LinearLayout.LayoutParams).bottomMargin =
                                    textBelowImageMargin
                                ((viewBinding.e as LinearLayout).layoutParams as LinearLayout.LayoutParams).bottomMargin =
                                    textBelowImageMargin
                            }

                            // Add a text message to this holder.
                            setMessageText(message, userType, adapterPosition)
                        }
                        // If the content is empty and the view is VISIBLE
                        else if ((viewBinding.c as TextView).visibility == View.VISIBLE) {

                            // Set the view GONE and change the margins below the image.
                            ViewVisibility.hide(viewBinding.c)
                            ((viewBinding.d as ImageView).layoutParams as LinearLayout.LayoutParams).bottomMargin =
                                textWithImageMargin
                            ((viewBinding.e as LinearLayout).layoutParams as LinearLayout.LayoutParams).bottomMargin =
                                textWithImageMargin
                        }
                    }

                    // Add an image to the supplied message.
                    val type = chatMessage.type()
                    // Rows that are neither IMAGE nor VIDEO lose both the single and the grouped
                    // image views, and record that they have no image. The next image bind will
                    // then reload.
                    if (type != ChatMessageType.IMAGE && chatMessage.type() != ChatMessageType.VIDEO) {
                        // Let the view know it has no image now.
                        itemView.setTag(R.id.VIEW_TAG_HAS_IMAGE, false)

                        // Remove the image.
                        ViewVisibility.hide(viewBinding.d as ImageView)
                        // No click listener is cleared for these rows, because the listener block
                        // below only runs for image and video rows.
                        ViewVisibility.hide(viewBinding.e as LinearLayout)
                    } else {

                        // Force margins of the image in the info list.
                        if (messageAdapter.adapterType == ChatAdapterType.INFO) {
                            // In the INFO list, image rows get fixed side margins on the binding's
                            // b layout. Assigning params back asks the view to lay out again with
                            // them.
                            val params = (viewBinding.b as LinearLayout).layoutParams as RelativeLayout.LayoutParams
                            params.leftMargin = imageLeftMargin
                            params.rightMargin = imageRightMargin
                            viewBinding.b.layoutParams = params
                        }

                        // View is a grouped image view with multiple images.
                        if (itemContent is ChatMessageGroup) {
                            // HAS_IMAGE is false for groups, so a later single-image bind of this
                            // view always reloads.
                            itemView.setTag(R.id.VIEW_TAG_HAS_IMAGE, false)

                            // Set single image GONE.
                            ViewVisibility.hide(viewBinding.d as ImageView)

                            // Set grouped image holder LinearLayout visible.
                            ViewVisibility.show(viewBinding.e as LinearLayout)

                            // The view i is hidden for every grouped row.
                            ViewVisibility.hide(viewBinding.i)

                            // Add images to views
                            val messages = itemContent.messages
                            // Only the first two messages of the group are shown, the first in
                            // view g and the second in view h. A missing message or image meta
                            // clears that view, so a recycled view does not show the image of an
                            // earlier row.
                            val firstItem = messages.firstOrNull() as ChatMessageContent?
                            val imageMetaTop = firstItem?.imageMeta
                            val secondItem = messages.getOrNull(1) as ChatMessageContent?
                            val imageMetaBottom = secondItem?.imageMeta
                            // The top image is loaded without a callback. Only the bottom load
                            // below passes ImageLoadCallback(this).
                            if (imageMetaTop != null) {
                                ImageLoader
                                    .load(
                                        this.context,
                                        viewBinding.g as ImageView,
                                        imageMetaTop,
                                        CornerType.TOP,
                                        imageCornerRadius,
                                        Priority.NORMAL,
                                        null,
                                    )
                            } else {
                                (viewBinding.g as ImageView)
                                    .setImageBitmap(null)
                            }
                            // Rounded with CornerType.BOTTOM against the TOP of the first image,
                            // so the two stack as one rounded block.
                            if (imageMetaBottom != null) {
                                ImageLoader
                                    .load(
                                        this.context,
                                        viewBinding.h as ImageView,
                                        imageMetaBottom,
                                        CornerType.BOTTOM,
                                        imageCornerRadius,
                                        Priority.NORMAL,
                                        ImageLoadCallback(this),
                                    )
                            } else {
                                (viewBinding.h as ImageView).setImageBitmap(null)
                            }
                            // The counter shows how many images exist beyond the first. Example: a
                            // group of 5 messages shows "+4", and a group of 1 shows "+0".
                            val size = messages.size - 1
                            (viewBinding.f as TextView).text = "+$size"
                            updateTopMargin(
                                adapterPosition,
                                userType
                            )
                        } else {
                            // Determine if there is an image.
                            val hasImage = itemView.getTag(R.id.VIEW_TAG_HAS_IMAGE) == true

                            // Determine if the image is updated for this message.
                            var imageChanged = false
                            // A null tag (fresh view, or a queued bind cleared it) leaves
                            // imageChanged false. A reload then depends on the UUID or the
                            // has-image state.
                            val imageUpdatedAt =
                                itemView.getTag(R.id.VIEW_TAG_IMAGE_UPDATED_AT)
                            if (imageUpdatedAt != null) {
                                // equals compares the stored time stamp with the current image
                                // meta, so a null meta also counts as changed. The reload below
                                // runs when the UUID differs, the image time stamp differs, or the
                                // view had no image.
                                imageChanged = !imageUpdatedAt.equals(itemContent.imageMeta?.updatedAt)
                            }

                            // Only reload the image when the message, the image or the image state changed.
                            if (!sameUuid || imageChanged || !hasImage) {
                                // Set grouped image holder LinearLayout GONE.
                                ViewVisibility.hide(viewBinding.e as LinearLayout)

                                // Set image visible.
                                ViewVisibility.show(viewBinding.d as ImageView)
                                // With a meta, the tags are set before loadImage so the next bind
                                // sees this image as current. Without one, the view is sized from
                                // the message's stored width and height, cleared, and given the
                                // text-row top margin.
                                val imageMeta = itemContent.imageMeta
                                if (imageMeta != null) {

                                    // Let the view know it has an image now.
                                    itemView.setTag(R.id.VIEW_TAG_HAS_IMAGE, true)

                                    // Update the image time stamp to a newer version.
                                    itemView.setTag(
                                        R.id.VIEW_TAG_IMAGE_UPDATED_AT,
                                        imageMeta.updatedAt
                                    )

                                    // Load an image into the holder.
                                    loadImage(
                                        imageMeta,
                                        userType,
                                        adapterPosition
                                    )
                                } else {

                                    // Let the view know it has no image now.
                                    itemView.setTag(R.id.VIEW_TAG_HAS_IMAGE, false)

                                    // Set the ImageView height.
                                    updateImageHeight(
                                        chatMessage.width,
                                        chatMessage.height
                                    )

                                    // Clear any previous image.
                                    viewBinding.d.setImageBitmap(null)

                                    // Set the topMargin of the message.
                                    applyTopMargin(
                                        adapterPosition,
                                        userType
                                    )
                                }
                            }
                        }

                        // Attach listener
                        if (chatMessage.type() == ChatMessageType.IMAGE) {
                            // Groups of at least two get a listener on each image view, with index
                            // 0 or 1. Single IMAGE rows and VIDEO rows put VideoClickListener on
                            // view d with 0 and 1 respectively.
                            if (itemContent is ChatMessageGroup &&
                                itemContent.messages.size >= 2
                            ) {
                                (viewBinding.g as ImageView).setOnClickListener(
                                    ImageClickListener(
                                        this, itemContent, 0
                                    ))
                                (viewBinding.h as ImageView).setOnClickListener(
                                    ImageClickListener(
                                        this, itemContent, 1
                                    )
                                )
                            } else {
                                (viewBinding.d as ImageView).setOnClickListener(
                                    VideoClickListener(
                                        this, chatMessage, 0
                                    ))
                            }
                        } else if (chatMessage.type() == ChatMessageType.VIDEO) {
                            (viewBinding.d as ImageView).setOnClickListener(
                                VideoClickListener(
                                    this, chatMessage, 1
                                )
                            )
                        }
                    }

                    // Item spacing is applied only in the CHAT adapter, for every sent message
                    // whatever its type.
                    if (messageAdapter.adapterType == ChatAdapterType.CHAT) {
                        // Set item spacing.
                        setItemSpacing(
                            itemView,
                            viewBinding.b as LinearLayout,
                            itemContent
                        )
                    }
                }
                // The content is still queued and not set yet.
                else if (itemContent is QueuedChatMessageContent) {
                    // Queued message, not yet sent. It always uses app-user colours, shows a
                    // sending or failed label, and takes its image from the queue item.
                    val queueItem = itemContent.queueItem
                    val text = queueItem.text

                    // Set tag for determining if item changes later.
                    itemView.setTag(R.id.VIEW_TAG_UUID, queueItem.uuid)

                    // Queued messages are always sent by the app user.
                    val senderType = ChatUserType.APP_USER
                    // A null text hides the text view and switches the image margins to the
                    // without-text value. An empty but non-null text still shows the view and goes
                    // through setMessageText.
                    if (text != null) {
                        setBubbleColors(
                            messageAdapter.appUserBubbleColor,
                            messageAdapter.appUserTextColor
                        )
                        // Only a hidden text view is shown and its margins changed. A visible one
                        // keeps its margins.
                        if ((viewBinding.c as TextView).visibility == View.GONE) {
                            ViewVisibility.show(viewBinding.c)
                            ((viewBinding.d as ImageView).layoutParams as LinearLayout.LayoutParams).bottomMargin =
                                imageBottomMarginWithText
                            ((viewBinding.e as LinearLayout).layoutParams as LinearLayout.LayoutParams).bottomMargin =
                                imageBottomMarginWithText
                        }

                        // Set message text.
                        setMessageText(
                            text,
                            senderType,
                            adapterPosition
                        )
                    } else {
                        // Mirror of the sent path: only a visible text view is hidden, so repeated
                        // binds do not write the margins again.
                        if ((viewBinding.c as TextView).visibility == View.VISIBLE) {
                            ViewVisibility.hide(viewBinding.c)
                            ((viewBinding.d as ImageView).layoutParams as LinearLayout.LayoutParams).bottomMargin =
                                imageBottomMarginWithoutText
                            ((viewBinding.e as LinearLayout).layoutParams as LinearLayout.LayoutParams).bottomMargin =
                                imageBottomMarginWithoutText
                        }
                    }

                    // Add a message with photo.
                    if (queueItem.action == MessageAction.ADD_CHAT_MESSAGE_WITH_PHOTO) {
                        // Set grouped image holder LinearLayout GONE.
                        ViewVisibility.hide(viewBinding.e as LinearLayout)

                        // Set image visible.
                        ViewVisibility.show(viewBinding.d as ImageView)

                        // The image time stamp tag is cleared rather than set. Once the message is
                        // sent and bound as ChatMessageContent, imageChanged then starts as false,
                        // and a reload depends on the UUID and has-image tags.
                        val imageMeta = itemContent.imageMeta
                        if (imageMeta != null) {

                            // Let the view know it has an image now.
                            itemView.setTag(R.id.VIEW_TAG_HAS_IMAGE, true)

                            // Clear the image time stamp.
                            itemView.setTag(R.id.VIEW_TAG_IMAGE_UPDATED_AT, null)

                            // Load an image into the holder.
                            loadImage(
                                imageMeta,
                                senderType,
                                adapterPosition
                            )

                            // The queued image gets ClickListener with code 13 and the queue item.
                            // Only this branch sets a listener on view d for queued rows.
                            viewBinding.d
                                .setOnClickListener(
                                    ClickListener(
                                        13,
                                        this,
                                        queueItem
                                    )
                                )
                        } else {
                            // Let the view know it has no image now.
                            itemView.setTag(R.id.VIEW_TAG_HAS_IMAGE, false)

                            // Clear any previous image.
                            viewBinding.d.setImageBitmap(null)

                            // Set the topMargin of the message.
                            applyTopMargin(
                                adapterPosition,
                                senderType
                            )
                        }
                    } else {
                        // Set image holder LinearLayout GONE as there is no image for this text message.
                        ViewVisibility.hide(viewBinding.e as LinearLayout)

                        // Set image GONE as there is no image for this text message.
                        ViewVisibility.hide(viewBinding.d as ImageView)
                    }

                    // Set the bottom margin of queued messages.
                    val params = (viewBinding.b as LinearLayout).layoutParams as ViewGroup.MarginLayoutParams
                    // Queued rows get queuedBottomMargin on the binding's b layout. Assigning
                    // params back asks the view to lay out again.
                    params.bottomMargin = queuedBottomMargin
                    viewBinding.b.layoutParams = params

                    // Show the sending state in the time text view.
                    val timeTextView =
                        itemView.findViewById<TextView>(R.id.chatMessageTime)
                    // The time view is shown for queued rows and hidden in the sent branch. A
                    // recycled view therefore shows the label only while its content is queued.
                    ViewVisibility.show(timeTextView)

                    // Determine failure state of the message.
                    val queueStatus = QueueStatus.valueOf(queueItem.status)
                    // valueOf throws IllegalArgumentException for a status string that names no
                    // QueueStatus constant. FAILED and CANCELLED show the failed text, and every
                    // other status shows the sending text.
                    if (queueStatus != QueueStatus.FAILED && queueStatus != QueueStatus.CANCELLED) {
                        timeTextView.text = context.getString(
                            R.string.chat_message_sending)
                    } else {
                        timeTextView.text = context.getString(
                            R.string.chat_message_failed)
                    }
                }
            }
            // Link card. The message text is linkified, including map addresses. The image is
            // loaded with the left corners rounded, and the layout and title are made clickable
            // only when the message has a link.
            1 -> {
                val itemContent = itemContent as ChatMessageContent

                // Bind the cast model.
                val viewBinding = viewBinding as LinkItemBinding
                val linkLayout = viewBinding.contentLayout
                val titleView = viewBinding.messageView
                val chatMessage = itemContent.chatMessage

                bindRoleToggles(linkLayout, titleView, chatMessage)

                titleView.apply {
                    text = chatMessage.text
                }
                // Runs after the text is set, because Linkify works on the text view's current
                // content. Unlike message bubbles, this adds MAP_ADDRESSES.
                Linkify
                    .addLinks(
                        titleView,
                        Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.MAP_ADDRESSES)

                val imageMeta = itemContent.imageMeta

                // Set the ui with image.
                val holder = viewBinding.imageView
                val priority = Priority.NORMAL
                val cornerType = CornerType.LEFT
                // Loads only with a context and an image meta. The DateSignature from updatedAt
                // makes a changed image miss the cache, as in loadImage, and CornerTypeTransform
                // rounds the LEFT corners with linkImageCornerRadius.
                if (context != null && imageMeta != null) {
                    (Glide.with(context) as RequestManager)
                        .load(imageMeta.url)
                        .signature(DateSignature(imageMeta.updatedAt))
                        .priority(priority)
                        .transform(
                            MultiTransformation(
                                CenterCrop(),
                                CornerTypeTransform(linkImageCornerRadius, cornerType)
                            ))
                        .into(holder)
                }

                //// Listeners.
                val link = chatMessage.link
                // An empty or null link means no listeners. Both listeners get the same content
                // and differ only in the index, 0 for the layout and 1 for the title.
                if (link != null && link.length > 0) {
                    linkLayout
                        .setOnClickListener(
                            LinkClickListener(
                                this,
                                itemContent,
                                0
                            )
                        )
                    titleView
                        .setOnClickListener(
                            LinkClickListener(
                                this,
                                itemContent,
                                1
                            )
                        )
                } else {
                    // Listeners are cleared so a recycled holder does not keep the click target of
                    // an earlier row.
                    linkLayout.setOnClickListener(null)
                    titleView.setOnClickListener(null)
                }

                // adapterData holds the ChatAdapterType in this holder form, as the link
                // constructor stored it.
                setUp(linkLayout, adapterData as ChatAdapterType, fromMessage)
            }
            // Button card. The button gets ClickListener with code 14 and the content when the
            // message has a non-empty link, and has its listener cleared otherwise.
            2 -> {
                val itemContent = itemContent as ChatMessageContent

                // Bind the cast model.
                val viewBinding = viewBinding as ButtonItemBinding
                val contentLayout = viewBinding.contentLayout

                val link = itemContent.chatMessage.link
                if (link != null && link.length > 0) {
                    viewBinding.button
                        .setOnClickListener(
                            ClickListener(
                                14,
                                this,
                                itemContent
                            )
                        )
                } else {
                    // Cleared so a recycled button does not keep an earlier row's listener.
                    viewBinding.button.setOnClickListener(null)
                }
                // Same setup call as the link card, with the content layout of the button binding.
                setUp(contentLayout, adapterData as ChatAdapterType, fromMessage)
            }
            else -> {
                // Timetable card. It registers the row with TimetableData, applies the style's
                // colours, sets up the expand toggle, and rebuilds the time slot views in either
                // the collapsed horizontal strip or the expanded vertical list.
                val itemContent = itemContent as ChatMessageContent

                // Bind the cast model.
                val timetableData = adapterData as TimetableData

                // Obtain timetable initial view configuration.
                val timetableContext = timetableData.context
                val defaultColor = timetableData.defaultTextColor

                // Set tag, save view and content in the timetable data for updating.
                val uuid = itemContent.chatMessage.uuid
                // The row view and content are stored by UUID, so TimetableData can find this row
                // again. A rebind with the same UUID replaces the earlier entries.
                itemView.setTag(R.id.VIEW_TAG_UUID, uuid)
                timetableData.itemViews[uuid] = itemView
                timetableData.messageContents[uuid] = itemContent

                // Ensure the map does have a non null Boolean
                val collapsedStates = timetableData.collapsedStates
                // A new UUID starts collapsed. An existing entry keeps the state it had.
                if (collapsedStates[uuid] == null) {
                    collapsedStates[uuid] = true
                }

                // A missing timetable gives a null style and null slots. The colours then fall
                // back to the timetable defaults, the toggle is left as is, and the slot views are
                // hidden.
                val timetableStyle = itemContent.timetable?.style()
                val timeSlots = itemContent.timetable?.timeSlots
                // A null time zone leaves the formatters on the device's default zone.
                val timeZone = timetableData.viewModel.show?.timeZone

                // A fresh binding over the same itemView, used for the views this branch needs
                // beyond the stored binding.
                val binding = TimetableBinding.bind(itemView)
                val scrollView = binding.collapsedScrollView as HorizontalScrollView
                val expandedSlotsLayout = binding.expandedSlotsLayout as LinearLayout

                // Parse hex colour codes for the colours of this timetable view.
                val backgroundColor = AppHelpers.parseColor(timetableStyle?.backgroundColor) ?: timetableData.defaultBackgroundColor
                // Each colour uses the style's hex value when AppHelpers.parseColor returns one,
                // and the default otherwise. Background and title have their own defaults; the
                // other colours share defaultTextColor.
                val timeSlotTime = AppHelpers.parseColor(timetableStyle?.timeColor) ?: defaultColor
                val timeSlotName = AppHelpers.parseColor(timetableStyle?.nameColor) ?: defaultColor
                val separatorColor = AppHelpers.parseColor(timetableStyle?.separatorColor) ?: defaultColor
                val toggleColor = AppHelpers.parseColor(timetableStyle?.toggleColor) ?: defaultColor
                val titleColor = AppHelpers.parseColor(timetableStyle?.titleColor) ?: timetableData.defaultTitleColor
                val subtitleColor = AppHelpers.parseColor(timetableStyle?.subtitleColor) ?: defaultColor
                (binding.titleView as TextView).setTextColor(titleColor)
                binding.subtitleView.setTextColor(subtitleColor)

                //// Show / hide the expand and collapse toggle.
                if (timetableStyle != null) {
                    // The toggle needs a style. With no style, neither branch runs, and the
                    // toggle's visibility and the collapsed state stay as they were.
                    val toggleBinding = TimetableBinding.bind(itemView)
                    val view: View = toggleBinding.gradientView as ImageView
                    val imageView = toggleBinding.toggleButton

                    // Determine whether the list is long enough to expand and collapse or the indicator should be hidden.
                    if (timeSlots != null && timeSlots.size > 1) {
                        // Show the indicator.
                        ViewVisibility.show(view)
                        // Shown only for more than one slot. Taps go to ClickListener with code
                        // 12, the timetable data and the UUID.
                        ViewVisibility.show(imageView)

                        // Toggle details upon Click.
                        imageView
                            .setOnClickListener(
                                ClickListener(
                                    12,
                                    timetableData,
                                    uuid
                                )
                            )
                        // SRC_IN tints the toggle icon with toggleColor while keeping the icon's
                        // shape.
                        imageView
                            .setColorFilter(toggleColor, PorterDuff.Mode.SRC_IN)

                        // Set the gradient of the toggle.
                        view.background =
                            GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                intArrayOf(
                                    timetableData.gradientStartColor,
                                    backgroundColor
                                )
                            )
                        // The arrow is at 0 degrees when collapsed and turned 180 degrees when
                        // expanded, and the gradient height follows the same state.
                        if (collapsedStates[uuid] == true) {
                            imageView.rotation = 0F
                            view.layoutParams.height = timetableData.collapsedGradientHeight
                        } else {
                            imageView.rotation = 180F
                            view.layoutParams.height = timetableData.expandedGradientHeight
                        }
                    } else { // Hide expand / collapse buttons.
                        // With one slot or none, the row is forced to expanded. The slot list
                        // below then uses the vertical layout with no toggle.
                        collapsedStates[uuid] = false
                        ViewVisibility.hide(view)
                        ViewVisibility.hide(imageView)
                    }
                }

                //// Timetable implementation.
                if (timeSlots != null && !timeSlots.isEmpty()) {
                    // At least one slot shows the timetable layout. The collapsed state chooses
                    // between the horizontal strip and the vertical list.
                    ViewVisibility.show(binding.timetableLayout as RelativeLayout)

                    // Only one of the two containers is visible. The other is hidden, not emptied.
                    if (collapsedStates[uuid] == true) {
                        ViewVisibility.hide(expandedSlotsLayout)
                        ViewVisibility.show(scrollView)
                        val collapsedTimeSlotsLayout: ViewGroup = binding.collapsedSlotsLayout as LinearLayout
                        // Emptied first, so rebinding a recycled row does not append a second copy
                        // of the slots.
                        collapsedTimeSlotsLayout.removeAllViews()

                        // Set the layout's background color.
                        try {
                            ((scrollView.background as GradientDrawable)
                                .mutate() as GradientDrawable
                                    ).setColor(backgroundColor)
                        } catch (e: RuntimeException) {
                            "changeBackgroundColorForViewWithLayeredBackground for view:$scrollView"
                        }

                        //// Define the timetable, create a view for each time slot.
                        for (timeSlot in timeSlots as List<TimeSlot>) {
                            // Inflate view for the timeSlot.
                            val timeslotLayout = LayoutInflater.from(timetableContext).inflate(
                                R.layout.item_chat_timetable_collapsed_time_slot,
                                collapsedTimeSlotsLayout,
                                false)

                            // Each slot layout is checked view by view, as in the constructors.
                            // The first missing ID is thrown, and no further slots are added after
                            // it.
                            var missingId = R.id.collapsedTimeSlotBeginTime
                            val timeslotLayoutTimeView =
                                ViewFinder.findChildViewById<View>(timeslotLayout, R.id.collapsedTimeSlotBeginTime) as TextView?
                            if (timeslotLayoutTimeView != null) {
                                missingId = R.id.collapsedTimeSlotName
                                val timeSlotLayoutNameView =
                                    ViewFinder.findChildViewById<View>(timeslotLayout, R.id.collapsedTimeSlotName) as TextView?
                                if (timeSlotLayoutNameView != null) {

                                    // Format the begin time of the time slot.
                                    val timeSlotBeginTime = try {
                                        // A new formatter is made for each slot, in the device
                                        // locale, as 24-hour hours and minutes. Example: a begin
                                        // time of 2:05 PM in the show's zone becomes "14:05".
                                        val timeFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                                        if (timeZone != null) {
                                            timeFormat.timeZone = timeZone
                                        }
                                        // Any RuntimeException while formatting leaves the time
                                        // text blank instead of failing the bind.
                                        timeFormat.format(timeSlot.beginTime)
                                    } catch (e: RuntimeException) {
                                        ""
                                    }
                                    // The time and name views take the style's colours or the
                                    // defaults chosen above.
                                    timeslotLayoutTimeView.text = timeSlotBeginTime
                                    timeSlotLayoutNameView.text = timeSlot.name

                                    // Set text color according to Show's timetable design.
                                    timeslotLayoutTimeView
                                        .setTextColor(timeSlotTime)
                                    timeSlotLayoutNameView
                                        .setTextColor(timeSlotName)
                                    collapsedTimeSlotsLayout
                                        .addView(timeslotLayout)
                                    // continue skips the throw below. Only slots with both views
                                    // found reach it.
                                    continue
                                }
                            }
                            // Reached only when a slot layout lacks the begin-time or name view;
                            // missingId names which one.
                            throw NullPointerException(
                                "Missing required view with ID: " + timeslotLayout.resources.getResourceName(missingId))
                        }
                    } else {
                        // The expanded list is the vertical alternative to the collapsed strip,
                        // and is always used when the row has no toggle.
                        ViewVisibility.hide(scrollView)
                        ViewVisibility.show(expandedSlotsLayout)
                        // Emptied first, so a rebind rebuilds the list instead of adding to it.
                        expandedSlotsLayout.removeAllViews()

                        // Set the layout's background color.
                        try {
                            ((expandedSlotsLayout.background as GradientDrawable)
                                .mutate() as GradientDrawable
                                    ).setColor(backgroundColor)
                        } catch (e: RuntimeException) {
                            "changeBackgroundColorForViewWithLayeredBackground for view:$expandedSlotsLayout"
                        }

                        //// Define the timetable, create a view for each time slot.
                        for (timeSlot in timeSlots as List<TimeSlot>) {
                            // Inflate view for the timeSlot.
                            val timeslotLayout =
                                LayoutInflater.from(timetableContext).inflate(
                                    R.layout.item_chat_timetable_expanded_time_slot,
                                    expandedSlotsLayout, false)

                            // The expanded slot needs a third view, the separator line, and is
                            // checked in the same order.
                            var missingId = R.id.expandedTimeSlotBeginTime
                            val timeSlotLayoutTimeView =
                                ViewFinder.findChildViewById<View>(timeslotLayout, R.id.expandedTimeSlotBeginTime) as TextView?
                            if (timeSlotLayoutTimeView != null) {
                                missingId = R.id.expandedTimeSlotName
                                val timeSlotLayoutNameView =
                                    ViewFinder.findChildViewById<View>(timeslotLayout, R.id.expandedTimeSlotName) as TextView?
                                if (timeSlotLayoutNameView != null) {
                                    // The separator is looked up as a plain View, since only its
                                    // visibility and background colour are set.
                                    missingId = R.id.expandedTimeSlotSeparatorLine
                                    val timeSlotLayoutSeparatorView =
                                        ViewFinder.findChildViewById<View>(timeslotLayout, R.id.expandedTimeSlotSeparatorLine)
                                    if (timeSlotLayoutSeparatorView != null) {

                                        // Format the begin time of the time slot.
                                        val timeSlotBeginTime = try {
                                            // Same formatting as the collapsed strip: device
                                            // locale, "HH:mm", the show's zone when known, and
                                            // blank on failure.
                                            val timeFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                                            if (timeZone != null) {
                                                timeFormat.timeZone = timeZone
                                            }
                                            timeFormat.format(timeSlot.beginTime)
                                        } catch (e: RuntimeException) {
                                            ""
                                        }

                                        // Fill the Views.
                                        timeSlotLayoutTimeView.text = timeSlotBeginTime
                                        timeSlotLayoutNameView.text = timeSlot.name

                                        // Set text color according to Show's timetable design.
                                        timeSlotLayoutTimeView
                                            .setTextColor(timeSlotTime)
                                        timeSlotLayoutNameView
                                            .setTextColor(timeSlotName)

                                        // Show a separator line below every time slot except the last one.
                                        if (timeSlot != timeSlots.lastOrNull()) {
                                            // The separator is made visible only when it is not
                                            // already, because the inflated layout may start it
                                            // hidden.
                                            if (timeSlotLayoutSeparatorView.visibility != View.VISIBLE) {
                                                timeSlotLayoutSeparatorView.visibility = View.VISIBLE
                                            }

                                            // Set the line color according to Show's timetable implementation.
                                            timeSlotLayoutSeparatorView
                                                .setBackgroundColor(separatorColor)
                                        } else {
                                            // The slot equal to the list's last element gets no
                                            // line below it.
                                            ViewVisibility.hide(timeSlotLayoutSeparatorView)
                                        }
                                        expandedSlotsLayout
                                            .addView(timeslotLayout)
                                        // continue skips the throw, as in the collapsed loop.
                                        continue
                                    }
                                }
                            }
                            // Reached only when one of the three required views is absent from the
                            // expanded slot layout.
                            throw NullPointerException(
                                "Missing required view with ID: " + timeslotLayout.resources.getResourceName(missingId))
                        }
                    }
                }
                // when no timeSlots are given for a certain timeTable, do hide it.
                else {
                    // Both containers are hidden. The gradient and toggle are handled separately
                    // above.
                    ViewVisibility.hide(scrollView)
                    ViewVisibility.hide(expandedSlotsLayout)
                }

                // Called after the slot views and toggle are set, so both calls see the finished
                // row.
                timetableData.refreshLayout()
                timetableData.refreshState()

                // chatAdapter holds the ChatAdapterType for timetables, and the stored
                // TimetableBinding provides the content layout that the timetable constructor also
                // passed to applyAdapterType.
                setUp((viewBinding as TimetableBinding).contentLayout as LinearLayout, chatAdapter as ChatAdapterType, fromMessage)
            }
        }
    }

    /** The stored message's size (longs, as the message keeps them). */
    fun updateImageHeight(w: Long, h: Long) = updateImageHeight(w.toInt(), h.toInt())
}
