package app.chat.viewmodel

import app.chat.adapter.BaseChatViewHolder
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.chat.viewmodel.ChatViewHolderFactory as c_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.garnoro.close.ui.chat.ChatFragment
import app.flags.FeatureFlags
import helpers.BaseViewHelper
import messages.MessageContent
import qualifiers.HiltWrapper_ChatEntryPoint
import app.chat.sync2.TemplateEngine
import chattype.ChatAdapterType
import ya.o0_2
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import android.widget.TextView
import app.viewbinding.IndicatorBinding
import com.garnoro.close.model.SurveyQuestion

/**
 * Chat messages list
 */
class ChatMessageAdapter(
        val chatFragment: ChatFragment,
        context: Context,
        private val messageContents: ArrayList<MessageContent>,
        private val messageAdapterType: ChatAdapterType,
        remoteConfig: FeatureFlags,
        fragmentManager: FragmentManager,
        chatTracker: ChatAnalyticsTracker,
        templateService: TemplateEngine
) : o0_2<ViewHolder>() {

    /**
     * Read once at construction from the given context.
     */
    private var chatMessageBackgroundColor: Int = context.getColor(R.color.chatMessageBackground)
    private var chatMessageTextColor: Int = context.getColor(R.color.chatMessageText)
    private val viewHelper: BaseViewHelper
    /**
     * Passed to every bind, so a change only affects rows bound afterwards.
     */
    var showTimestamps: Boolean = false

    private val viewHolderFactory: c_2

    init {
        val layoutInflater = chatFragment.onGetLayoutInflater(null)
        viewHelper = BaseViewHelper(this, chatFragment, context)
        HashMap<Any, Any>()
        viewHolderFactory = c_2(chatFragment, viewHelper, remoteConfig, this, layoutInflater, chatTracker, templateService, fragmentManager, HiltWrapper_ChatEntryPoint(2))
    }


    override fun c(position: Int): Int {
        // Each message's type decides its view type, which h then hands to the holder factory.
        return messageContents[position].type().viewType
    }

    override fun a(): Int {
        return messageContents.size
    }

    override fun h(parent: ViewGroup, viewType: Int): ViewHolder {
        return viewHolderFactory.a(viewType, parent, false)
    }

    override fun g(holder: ViewHolder, position: Int) {
        (holder as BaseChatViewHolder).apply {
            chatFragment.chatMessagePositionIsLoaded(position)
            // For example, with 5 messages only position 4 is the last item.
            val isLastItem = position == messageContents.size - 1
            bind(position, messageContents[position], isLastItem, showTimestamps)
        }
        // Only the CHAT adapter type scrolls after binding, and other types skip this call.
        if (messageAdapterType == ChatAdapterType.CHAT) {
            chatFragment.scrollToBottomIfNotScrolledByUser()
        }
    }

    /** The list this adapter fills (chat or info), and the app user's bubble colours its rows use. */
    val adapterType: ChatAdapterType
        get() = messageAdapterType

    val appUserBubbleColor: Int
        get() = chatMessageBackgroundColor

    val appUserTextColor: Int
        get() = chatMessageTextColor

    /** The rows this adapter shows. */
    val items: List<MessageContent>
        get() = messageContents

    /** Whether the user was removed from the chat (the screen sets it from the chat's presence). */
    var isUserRemoved: Boolean = false

    /** The message colours of the show (the screen sets them from the show's colours). */
    var backgroundColor: Int
        get() = chatMessageBackgroundColor
        set(value) { chatMessageBackgroundColor = value }

    var foregroundColor: Int
        get() = chatMessageTextColor
        set(value) { chatMessageTextColor = value }

    /** The manager the rows' detail dialogs are shown with (the one the screen passed in). */
    val fragmentManager: FragmentManager = fragmentManager

    /** The chat screen, which keeps the surveys of the rows (changeSurvey). */
    val viewModel: ChatFragment
        get() = chatFragment

    /** The chat screen, which sends the surveys answered in the rows' detail dialogs (ChatObserver). */
    val surveyHandler: ChatFragment
        get() = chatFragment

    /**
     * A survey slider row moved: its value label shows the value (the answer itself goes to the
     * screen when the slider is released).
     */
    fun updateSliderProgress(slider: IndicatorBinding, value: Int, question: SurveyQuestion) {
        (slider.label as? TextView)?.text = value.toString()
    }

    /** The rows' media loads (Glide images and GIFs), paused and resumed with the chat screen (its onPause/onResume). */
    val mediaPlayback = MediaPlayback(chatFragment)

    class MediaPlayback(private val fragment: androidx.fragment.app.Fragment) {
        fun pause() = com.bumptech.glide.Glide.with(fragment).pauseRequests()
        fun resume() = com.bumptech.glide.Glide.with(fragment).resumeRequests()
    }
}
