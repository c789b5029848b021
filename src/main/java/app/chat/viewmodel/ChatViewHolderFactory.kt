package app.chat.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.chat.adapter.ChatItemViewHolder
import app.chat.adapter.ShopProductViewHolder
import app.chat.adapter.SurveyViewHolder
import app.chat.adapter.WebPageViewHolder
import app.chat.sync2.TemplateEngine
import app.flags.FeatureFlags
import app.timetable.TimetableData
import chattype.ChatAdapterType
import com.garnoro.close.ui.chat.ChatFragment
import enums.ChatMessageType
import enums.ChatUserType
import helpers.BaseViewHelper
import messages.ChatMessageContent
import messages.MessageContent
import qualifiers.HiltWrapper_ChatEntryPoint
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * A chat row's type: the message's type and its sender (the message holder's layout depends on the sender).
 * [viewType] packs both for the adapter; [of] reads them back.
 */
class ChatRowType(val messageType: ChatMessageType, val senderType: ChatUserType) {
    val viewType: Int
        get() = messageType.ordinal * SENDERS + senderType.ordinal

    companion object {
        private val SENDERS = ChatUserType.entries.size

        fun of(viewType: Int) = ChatRowType(ChatMessageType.entries[viewType / SENDERS], ChatUserType.entries[viewType % SENDERS])
    }
}

/**
 * The row type of a chat list item (ChatMessageAdapter's view type): a message's own type and sender; a queued
 * message is the user's own text, the info header a text row (it has no holder of its own).
 */
fun MessageContent.type(): ChatRowType = when (this) {
    is ChatMessageContent -> ChatRowType(contentType(), senderType())
    else -> ChatRowType(ChatMessageType.TEXT, ChatUserType.APP_USER)
}

/**
 * The chat list's view-holder factory (R8 name datepicker.c_2 in ChatMessageAdapter, the other shape of that merged
 * class), written from the adapter: one holder per message type from the holder classes in the tree (links and
 * LinkedIn rows ChatItemViewHolder's link form, timetables its timetable form, web pages WebPageViewHolder, shop
 * products ShopProductViewHolder, surveys SurveyViewHolder); every other type gets the text-message holder of the row's sender. Info lists
 * use the holders' margin mode. The view helper, flags, tracker, template engine and entry point are kept as the
 * adapter passes them; no holder reads them.
 */
class ChatViewHolderFactory(
    val chatFragment: ChatFragment,
    val viewHelper: BaseViewHelper,
    val remoteConfig: FeatureFlags,
    val adapter: ChatMessageAdapter,
    val layoutInflater: LayoutInflater,
    val chatTracker: ChatAnalyticsTracker,
    val templateService: TemplateEngine,
    val fragmentManager: FragmentManager,
    val entryPoint: HiltWrapper_ChatEntryPoint,
) {
    /** The timetable rows' shared data (one per list). */
    private val timetableData by lazy { TimetableData(viewHelper.context, chatFragment) }

    @Suppress("UNUSED_PARAMETER")
    fun a(viewType: Int, parent: ViewGroup, attachToRoot: Boolean): ViewHolder {
        val row = ChatRowType.of(viewType)
        val adapterType = adapter.adapterType
        val marginEnabled = adapterType != ChatAdapterType.CHAT
        return when (row.messageType) {
            ChatMessageType.LINK -> ChatItemViewHolder(layoutInflater, parent, chatFragment, adapterType, 1)
            ChatMessageType.LINKEDIN -> ChatItemViewHolder(layoutInflater, parent, chatFragment, adapterType, 2)
            ChatMessageType.TIMETABLE, ChatMessageType.SHOW_TIMETABLE -> ChatItemViewHolder(layoutInflater, parent, timetableData, adapterType)
            ChatMessageType.WEB_PAGE -> WebPageViewHolder(layoutInflater, parent, chatFragment, marginEnabled, adapterType, fragmentManager)
            ChatMessageType.SHOP_PRODUCT -> ShopProductViewHolder(layoutInflater, parent, adapterType, marginEnabled, fragmentManager)
            ChatMessageType.SURVEY -> SurveyViewHolder(layoutInflater, parent, adapter)
            else -> ChatItemViewHolder(layoutInflater, parent, row.senderType, adapter, chatFragment)
        }
    }
}
