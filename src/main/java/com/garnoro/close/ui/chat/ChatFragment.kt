/*
 * Shows one chat as a two-page pager: the info list on page 0 and the chat list on page 1.
 * onViewCreated reads the arguments, creates the view model, builds one ChatMessageAdapter over
 * each display list and attaches Room LiveData sources to the view model's LiveData. The observers
 * registered there feed updateChatContent, updateChatMessages, updateInfoItems,
 * updateQueuedChatMessages, processRemovedMessages and the presence and location handlers. These
 * merge incoming content into displayChatMessageList and displayInfoMessageList in place and
 * notify the adapters position by position. The adapters call back into the internal survey,
 * viewer and URL methods. isUserDragging, isScrolledByUser and shouldScrollOnNextContentUpdate
 * decide whether new content scrolls the chat to its newest row. The binding is only usable
 * between onCreateView and onDestroyView, and a poller thread runs from onFragmentVisible until
 * onFragmentHidden or until the user is removed from the chat.
 */
package com.garnoro.close.ui.chat

import androidx.core.content.ContextCompat
import android.preference.PreferenceManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBindings
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.ChatFragmentPoller
import b0.LocationPermissionState
import ba0.MarkReceivedTarget
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.signature.ObjectKey
import com.google.zxing.pdf417.decoder.f_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.garnoro.close.ui.base.FitsSystemWindowsExceptTopCoordinatorLayout
import com.garnoro.close.ui.chat.viewer.ImageViewerActivity
import com.garnoro.close.ui.chat.viewer.PurchasesViewerActivity
import com.garnoro.close.ui.chat.viewer.TicketViewerActivity
import com.garnoro.close.ui.chat.viewer.VideoViewerActivity
import com.garnoro.close.ui.view.DisabledSwipeViewPager
import com.garnoro.close.utils.LogForCrashlyticsException
import com.thecloseapp.close.channel.sdk.CloseChannelController
import d.PushSource
import de.hdodenhof.circleimageview.CircleImageView
import app.analytics2.Tracker
import app.analytics2.TrackingParams
import app.analytics2.TrackingParamsBuilder
import e.ChatOpenTrigger
import e.TrackingEvent
import app.viewbinding.ChatFragmentBinding
import com.garnoro.close.model.Survey
import app.chat.viewmodel.ChatAnalyticsTracker
import app.chat.viewmodel.ChatItemAnimator
import app.chat.viewmodel.ChatMessageAdapter
import app.chat.viewmodel.ChatPagerAdapter
import app.chat.viewmodel.ChatViewModel
import gr.ChatFragmentLayoutListener
import gr.MainPagerPageChangeListener
import java.net.URLDecoder
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.TreeSet
import java.util.regex.Pattern
import com.garnoro.close.model.Chat
import com.garnoro.close.model.ChatMessage
import js.ChatMessageCounter
import com.garnoro.close.model.QueueItem
import com.garnoro.close.model.Show
import com.garnoro.close.model.SurveyAnswer
import com.garnoro.close.model.SurveyQuestion
import enums.ChatMessageType
import k.ChatPresenceState
import k.ChatTab
import enums.ChatUserType
import k.ItemType
import k.PermissionAnswer
import k.SurveyQuestionType
import k.SurveyStatus
import kk.ChatOpenState
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util6.ShowColors
import ms.ChatContent
import ms.ChatContentPath
import ms.ChatContentState
import ms.ChatMessageContent
import ms.ChatMessageGroup
import ms.GroupItem
import ms.InfoHeaderItem
import ms.MessageContent
import ms.QueuedChatMessageContent
import app.flags.FeatureFlags
import app.chat.adapter.VisibleTrackedViewHolder
import com.bumptech.glide.RequestManager
import app.base2.CloseFragment
import chattype.ChatAdapterType
import chatdialog.ChatMessageDialogFragment
import app.chat.db.ChatMessagesCallable
import app.chat.db.ChatWithStateCallable
import app.chat.db.QueueItemsCallable
import app.task2.KeyboardVisibilityObserver
import app.util7.hideKeyboard
import vk.gone
import vk.visible
import androidx.constraintlayout.widget.ConstraintSet
import app.chat.sync2.AppUserSaveSource
import app.chat.sync2.AppUserService
import app.chat.sync2.ChatStorageService
import app.chat.sync2.KeystoreCipher
import app.chat.sync2.TemplateService
import androidx.room.RoomSQLiteQuery
import app.chat.sync2.dao
import app.chat.viewmodel.ChatStateLambda
import app.coroutines.FunctionWrapper

/**
 * The CloseFragment hooks onFragmentVisible and onFragmentHidden start and stop polling and set
 * and clear ChatOpenState, independently of onResume and onPause, which only drive media playback.
 */
class ChatFragment : CloseFragment() {

    /**
     * Assigned in onViewCreated before either adapter is built, and handed to both adapters; its
     * provider lambda reads the show and chat fields each time it is invoked, so tracking always
     * sees the latest values.
     */
    lateinit var chatTracker: ChatAnalyticsTracker
    /**
     * Null until onViewCreated; the callbacks the adapters invoke check it and skip persistence,
     * rather than fail, when it is missing.
     */
    var viewModel: ChatViewModel? = null

    internal lateinit var appUserService: AppUserService
    internal lateinit var remoteConfig: FeatureFlags
    internal lateinit var templateService: TemplateService
    /**
     * Read only by redirectDirectly to decrypt chat hashes from links; it is a separate instance
     * from the cipher handed to TemplateService.
     */
    internal lateinit var encryptionService: KeystoreCipher

    private lateinit var chatMessageAdapter: ChatMessageAdapter
    private lateinit var infoMessageAdapter: ChatMessageAdapter
    /**
     * Watches the info list's layout manager and reports adapter positions to trackVisibleItem.
     */
    lateinit var recyclerViewPositionTracker: MarkReceivedTarget<MessageContent>

    internal var show: Show? = null
    /**
     * Replaced by updateChatContent; a change here triggers recomputing the show colors and, the
     * first time, the chat start handling.
     */
    internal var chat: Chat? = null
    /**
     * Compared with the incoming local state in updateChatContent so the selected pager page is
     * pushed to the view model only when the stored state changed.
     */
    private var localChatState: ChatMessageCounter? = null
    internal var userContentList: List<ChatContent>? = null

    /**
     * Passed by reference to chatMessageAdapter, so every add, set or remove here must be followed
     * by the matching notify call for the same index, or the RecyclerView's view of the data
     * drifts from the list.
     */
    private val displayChatMessageList = ArrayList<MessageContent>()
    /**
     * Ordered by ChatMessage's own comparison; gains every message delivered to updateChatMessages
     * and loses entries by uuid in processRemovedMessages.
     */
    private val chatMessageSet = TreeSet<ChatMessage>()
    private val previouslyQueuedChatMessageList = ArrayList<Long>() // for detection of newly queued chat messages
    /**
     * Passed by reference to infoMessageAdapter; new items are inserted in sortKey order by
     * updateInfoItems.
     */
    private val displayInfoMessageList = ArrayList<MessageContent>()

    /**
     * Read from the arguments in onViewCreated and mirrored into the view model; push redirects
     * for any other chat id are rejected against it.
     */
    internal var chatId: Long? = null
    /**
     * Set from ARGS_KEY_NAVIGATION_PATH or by redirectDirectly; it drives the first tab choice in
     * updateChatContent and the ticket handling in followNavigationPath.
     */
    private var navigationPath: ChatContentPath? = null
    /**
     * Consumed by handleNotificationRedirect, which tracks the open once and then clears it.
     */
    private var redirectFromNotificationSource : PushSource? = null

    var isKeyboardVisible = false
    /**
     * Handed to the view holders; when a message row becomes visible it opens the video viewer for
     * that message and marks it as handled.
     */
    val onItemBecomeVisibleListener: (ChatMessage?) -> Unit = { chatMessage ->
        autoPlayVideoForChatMessage(chatMessage)
    }

    // Chat specific custom styling
    private var showBackgroundColor: Int? = null
    /**
     * Either taken from ARGS_SHOW_TEXT_COLOR or derived from the background luminance in
     * updateChatContent; applied to the header close button and show name.
     */
    private var showForegroundColor: Int? = null
    // For the info tab, whether the top of the event space header image is dark
    private var eventSpaceShowHeaderIsDark : Boolean? = null
    /**
     * When false, updateSystemBarsAppearance always asks for light status bars on the info tab,
     * whatever the header image looks like.
     */
    var eventSpaceShowHeaderIsVisible = true


    private var _binding: ChatFragmentBinding? = null
    /**
     * A new ChatFragmentPoller is started on every onFragmentVisible; it is interrupted on
     * onFragmentHidden and when the presence state reports removal.
     */
    private var pollerThread : Thread? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Determines if the contents of the list are changing by user scroll, otherwise there will be constant
     * auto scrolling to the end
     */
    var isScrolledByUser = false
    /**
     * Determines if the scroll by user is caused by a user agent dragging the list, in contrast to
     * a programmatically triggered scroll/scroll animation.
     */
    var isUserDragging = false
    /**
     * The threshold after which the scrolling should be turned off and the fragment regains
     * control of list scrolling.
     */
    var scrollByUserThreshold = 0
    /**
     * The threshold that determines if the scrolling to the latest message will be smooth or not.
     */
    private var scrollSmoothThreshold = 0

    /**
     * Guards the one-time CHAT_START tracking and initial tab selection in updateChatContent, so
     * later chat updates do not move the pager.
     */
    private var chatIsLoadedAndStarted = false
    /**
     * Reset whenever a new navigationPath is set; followNavigationPath sets it only once the
     * target ticket row has been found, so it retries on each info update until then.
     */
    private var hasFollowedNavigationPath = false

    // Display options for the chat fragment
    private var displayChatHeader: Boolean = true
    var displayInfoSpaceBackButton: Boolean = true

    private val constraintWithPlusIcon = ConstraintSet()
    private val constraintWithoutPlusIcon = ConstraintSet()
    private var isChatMessageTextTyped: Boolean = false

    /**
     * Number of chat message rows counted as shown; updateChatMessages processes at least 50
     * incoming contents or this many, whichever is larger, and loadOlderChatMessages raises it by
     * 20 per page.
     */
    private var numberOfMessageDisplayed = 0
    /**
     * True from the moment an older-page load is posted until loadOlderChatMessages finishes, so
     * repeated binds near the top do not queue several loads.
     */
    private var olderMessagesAreAdded = false
    /**
     * True while updateChatMessages is merging, so the binds it causes cannot trigger paging in
     * chatMessagePositionIsLoaded.
     */
    private var chatMessagesAreUpdated = false
    /**
     * Last height seen for chatLayout; starting at 0, the first layout always counts as a change
     * and scrolls to the newest row.
     */
    private var chatScrollHeight = 0

    private var isChatNavigationReadyToDisplay = false

    /**
     * Latest value of the socketConnected LiveData, null until its first emission.
     */
    var lastIsSocketConnectedState: Boolean? = null

    /**
     * Registered on the pager and also invoked directly by selectTab.
     */
    private val mainPagerOnPageChangeListener = MainPagerPageChangeListener(this)

    /**
     * A one-shot suppression: the survey input methods set it to false so the next content update
     * does not jump to the bottom, and scrollToBottomIfNotScrolledByUser sets it back to true on
     * every call.
     */
    private var shouldScrollOnNextContentUpdate = true

    companion object {
        /** shouldOpenUrlInApp as SuspendTaskRunner kind 7 calls it (written new). */
        @JvmStatic
        fun `_access$shouldOpenUrlInApp`(screen: ChatFragment, message: ChatMessage, url: String): Boolean =
            screen.shouldOpenUrlInApp(message, url)

        private const val TAG = "ChatFragment"

        /**
         * Argument keys read in onViewCreated; the notification source and payment result keys are
         * removed from the arguments once handled so a recreated view does not handle them again.
         */
        const val ARGS_KEY_CHAT_ID = "ARGS_KEY_CHAT_ID"
        const val ARGS_KEY_IS_NEW_CHAT = "ARGS_KEY_IS_NEW_CHAT"
        const val ARGS_KEY_SHOULD_SEND_STORAGE_VALUES = "ARGS_KEY_SHOULD_SEND_STORAGE_VALUES"
        const val ARGS_KEY_NAVIGATION_PATH = "ARGS_KEY_NAVIGATION_PATH"
        const val ARGS_KEY_REDIRECT_FROM_NOTIFICATION_SOURCE = "ARGS_KEY_REDIRECT_FROM_NOTIFICATION_SOURCE"
        const val ARGS_KEY_PAYMENT_RESULT_CODE = "ARGS_KEY_PAYMENT_RESULT_CODE"
        const val ARGS_KEY_SHOULD_GO_TO_INFO_SPACE = "ARGS_KEY_SHOULD_GO_TO_INFO_SPACE"

        const val ARGS_SHOW_BACKGROUND_COLOR = "ARGS_SHOW_BACKGROUND_COLOR"
        const val ARGS_SHOW_TEXT_COLOR = "ARGS_SHOW_TEXT_COLOR"

        const val ARGS_DISPLAY_CHAT_HEADER = "ARGS_DISPLAY_CHAT_HEADER"
        const val ARGS_DISPLAY_INFO_SPACE_BACK_BUTTON = "ARGS_DISPLAY_INFO_SPACE_BACK_BUTTON"

        private const val REQUEST_TAKE_CHAT_PHOTO = 1
        private const val REQUEST_TAKE_CHAT_PHOTO_CAMERA_API = 2
        private const val REQUEST_CODE_CHOOSE_FROM_GALLERY = 3
        /**
         * onActivityResult acts only on this request code.
         */
        private const val REQUEST_SHARE_LINK = 4

        /**
         * Used when neither the navigation path, the arguments nor the stored local state name a
         * tab.
         */
        private val DEFAULT_TAB = ChatTab.INFO_TAB

        private const val CHAT_MESSAGES_POLLING_FOR_INTERVAL_TIME_MS = 100L

        /**
         * Get a comma-separated string of the values for the provided question
         * @param answers If null, will return an empty string. Filters by surveyQuestionId out of the provided answers
         * @param surveyQuestionId id of the question
         * @return String of the comma-separated values corresponding to the provided question
         */
        private fun joinAnswerValues(answers: List<SurveyAnswer>?, surveyQuestionId: Long): String {
            // Collects every answer to the question, preferring valueInt over valueString within
            // one answer; for answers (q7, valueInt 2), (q8, "a"), (q7, valueString "b") and
            // question 7 the result is "2,b", and null answers give "".
            var answerValue = ""
            if (answers != null) {
                for (answer in answers) {
                    if (answer.questionId == surveyQuestionId) {
                        val answerValueToAdd = answer.valueInt?.toString() ?: answer.valueString
                        // The first value is written bare and each later one is appended after a
                        // comma.
                        answerValue = if ("" != answerValue) "$answerValue,$answerValueToAdd"
                        else answerValueToAdd.toString()
                    }
                }
            }
            return answerValue
        }

        /**
         * Only answers with a valueInt are considered.
         */
        private fun findAnswerForQuestion(answers: List<SurveyAnswer>?, question: SurveyQuestion): SurveyAnswer? {
            // Returns the first answer for the question that has a valueInt, or null when the list
            // is null or has none.
            if (answers != null) {
                return answers.find {
                    it.questionId == question.id && it.valueInt != null
                }
            }
            return null
        }
    }

    /**
     * Opens the video viewer even when no view model exists; the flag update and its persistence
     * happen only once the view model is present.
     */
    private fun autoPlayVideoForChatMessage(chatMessage: ChatMessage?) {
        if (chatMessage == null) {
            return
        }
        goToVideoViewer(chatMessage)
        val viewModel = viewModel ?: return
        // The flag is set on the same ChatMessage object the caller passed in, and the whole
        // message is then written on Dispatchers.Default, off the main thread.
        chatMessage.flags = chatMessage.flags or 1
        val chatMessageService = viewModel.chatMessageService
        GlobalScope.launch(Dispatchers.Default) {
            chatMessageService.updateChatMessage(chatMessage)
        }
    }

    /**
     * Switches on the enum ordinal, so reordering ChatPresenceState changes which branch runs;
     * ordinals other than 0 and 1 change nothing but still redraw both lists.
     */
    private fun chatPresenceStateUpdated(state: ChatPresenceState) {
        when (state.ordinal) {
            0 -> {
                binding.removedFromChatMessage.visibility = View.GONE
                chatMessageAdapter.isUserRemoved = false
                infoMessageAdapter.isUserRemoved = false
            }
            1 -> {
                binding.removedFromChatMessage.visibility = View.VISIBLE
                chatMessageAdapter.isUserRemoved = true
                infoMessageAdapter.isUserRemoved = true
                // A removed user stops polling immediately instead of waiting for the fragment to
                // be hidden.
                pollerThread?.interrupt()
            }
        }
        // Both lists are redrawn in full because isUserRemoved can change how every row binds.
        chatMessageAdapter.notifyDataSetChanged()
        infoMessageAdapter.notifyDataSetChanged()
    }

    /**
     * Searches a display item for the message by uuid, descending into GroupItem children
     * recursively; other item types never match.
     */
    private fun isRemovedMessage(holder: MessageContent, chatMessage: ChatMessage): Boolean {
        if (holder is GroupItem) {
            val items = holder.items
            if (items == null || !items.isEmpty()) {
                for (item in items) {
                    if (isRemovedMessage(item, chatMessage)) {
                        return true
                    }
                }
            }
        } else if (holder is ChatMessageContent) {
            return holder.chatMessage.uuid == chatMessage.uuid
        }

        return false
    }

    /**
     * For each removed message the info list is tried first; when the message was found and
     * removed there, the chat list is not searched for it.
     */
    private fun processRemovedMessages(removedMessages: List<ChatMessage>) {
        for (removedMessage in removedMessages) {
            chatMessageSet.removeAll { it.uuid == removedMessage.uuid }

            val infoIndex = displayInfoMessageList.indexOfFirst { isRemovedMessage(it, removedMessage) }
            if (infoIndex != -1 && removeDisplayItem(displayInfoMessageList, infoIndex, removedMessage)) {
                infoMessageAdapter.notifyItemRemoved(infoIndex)
                continue
            }

            val chatIndex = displayChatMessageList.indexOfFirst { isRemovedMessage(it, removedMessage) }
            if (chatIndex != -1 && removeDisplayItem(displayChatMessageList, chatIndex, removedMessage)) {
                chatMessageAdapter.notifyItemRemoved(chatIndex)
            }
        }
    }

    private fun redirectDirectly(url: String) {
        val path: ChatContentPath? = try {
            val uriPath = Uri.parse(url).path
            if (uriPath != null) {
                val segments = uriPath.split("/")
                if (segments.size > 1 && segments[1] == "app") ChatContentPath(uriPath) else null
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        if (path != null) {
            // Only chat links carry a chat segment; any other accepted path leaves the fragment
            // unchanged.
            val chatSegment = if (path.segment(2) == "chat") path.segment(3) else null
            if (chatSegment != null) {
                // The literal "current" refers to this chat and skips the identity check.
                if ((if (path.segment(2) == "chat") path.segment(3) else null) != "current") {
                    // The chat segment must name this chat: either its numeric id, its raw hash,
                    // or an encrypted hash that decrypts to the same hash; any mismatch or
                    // decryption failure returns silently.
                    val isCurrentChatId = Pattern.compile("\\d+").matcher(chatSegment).matches()
                            && chatSegment == (chat?.id).toString()
                    if (!isCurrentChatId && chatSegment != chat?.hash) {
                        // The chat segment is an encrypted chat hash
                        val decodedChatSegment = URLDecoder.decode(chatSegment, "UTF-8")
                        // The hash is URL-decoded and then turned back into standard Base64 by
                        // mapping '-' to '+' and '_' to '/', as used in URL-safe Base64.
                        val encodedHash = decodedChatSegment.replace("-", "+").replace("_", "/")
                        val cipher = encryptionService
                        val decryptedHash = KeystoreCipher.decrypt(encodedHash, cipher.key()) ?: return
                        if (decryptedHash != chat?.hash) {
                            return
                        }
                    }
                }
                // The new path replaces any earlier one and is marked as not yet followed.
                navigationPath = path
                hasFollowedNavigationPath = false
                // An open message detail dialog, under the same tag used for the payment result
                // dialog, is dismissed first so the navigation target is not hidden behind it.
                val detailFragment = parentFragmentManager.findFragmentByTag("ChatMessageDetailFragment")
                if (detailFragment != null) {
                    val transaction = parentFragmentManager.beginTransaction()
                    transaction.remove(detailFragment)
                    transaction.commit()
                }
                followNavigationPath()
                return
            }
        }
    }

    private fun shouldOpenUrlInApp(chatMessage: ChatMessage, url: String): Boolean {
        return chatMessage.openInApp
                && (url.startsWith("http://") || url.startsWith("https://"))
                && !url.endsWith(".pdf")
    }

    /**
     * Invoked by recyclerViewPositionTracker for a visible info row; the tracked position is
     * 1-based, so position 0 of 12 items is sent as position 1 with numberOfItems 12.
     */
    private fun trackVisibleItem(position: Int) {
        val content = infoMessageAdapter.items[position]
        val chatMessage = (content as? ChatMessageContent)?.chatMessage
        val chatTracker = chatTracker
        val itemPosition = position + 1
        val numberOfItems = infoMessageAdapter.items.size
        val (show, chat) = chatTracker.showAndChatProvider.invoke()
        val appUser = chatTracker.appUser
        // The event is sent only when show, chat and app user are all known; the view holder
        // callback below runs either way.
        if (show != null && chat != null && appUser != null) {
            val tracker = chatTracker.tracker
            val params = TrackingParamsBuilder().params
            TrackingParams.addShow(params, show)
            TrackingParams.addChat(params, chat)
            if (chatMessage != null) {
                params.f("type", "message_type", chatMessage.typeName)
                params.f("origin", "message_origin", chatMessage.origin.toString())
                val carouselName = chatMessage.carouselName
                if (carouselName != null) {
                    params.f("carouselName", "carousel_name", carouselName)
                }
            }
            params.c(itemPosition, "position", "position")
            params.c(numberOfItems, "numberOfItems", "number_of_items")
            tracker.track(TrackingEvent.INFO_ITEM_DISPLAYED, params)
        }
        // findViewHolderForAdapterPosition returns null for rows not currently laid out, which the
        // type check filters out.
        val viewHolder = binding.infoRecyclerView.findViewHolderForAdapterPosition(position)
        if (viewHolder is VisibleTrackedViewHolder) {
            viewHolder.onBecameVisible()
        }
    }

    /**
     * Observer of chatContent. Show and userContentList are overwritten even with null, while the
     * header name is only replaced by a non-null name, so the previous name stays.
     */
    private fun updateChatContent(content: ChatContentState?) {
        val newShow = content?.show
        show = newShow
        userContentList = content?.userContentList
        val showName = newShow?.name
        if (showName != null) {
            binding.chatHeaderShowName.text = showName
        }
        val context = context
        if (context != null) {
            val coverView = binding.chatHeaderCoverView
            val coverImage = content?.coverImage
            val priority = Priority.HIGH
            // The Glide signature makes a changed image at the same file path load again instead
            // of coming from cache.
            if (coverImage != null) {
                (Glide.with(context) as RequestManager)
                    .load(coverImage.filePath)
                    .signature(ObjectKey(coverImage.signatureKey))
                    .priority(priority)
                    .into(coverView)
            }
        }
        // The comparison is taken before localChatState is overwritten; its result is used at the
        // end of the method.
        val newLocalChatState = content?.chatWithState?.localState
        val localChatStateUnchanged = localChatState == newLocalChatState
        localChatState = newLocalChatState
        val newChat = content?.chatWithState?.chat
        // Equality decides the change, so an unchanged chat skips recoloring and start handling.
        if (chat != newChat) {
            chat = newChat
            val currentShow = show
            if (currentShow != null) {
                val showContext = getContext()
                if (showContext != null) {
                    // Colors derived here replace any passed in the arguments; with the weighted
                    // luminance, pure red (255, 0, 0) gives 0.299, which counts as dark.
                    showBackgroundColor = ShowColors.backgroundColor(showContext, currentShow)
                    val backgroundColor = ShowColors.backgroundColor(showContext, currentShow)
                    val luminance = (0.299 * Color.red(backgroundColor) + 0.587 * Color.green(backgroundColor)
                            + 0.114 * Color.blue(backgroundColor)) / 255
                    // White text on dark backgrounds, black text on light ones
                    showForegroundColor = if (luminance <= 0.5) -1 else -16777216
                }
            }
            applyShowColors()
            // Runs once per fragment, after the first content with a chat arrives: it tracks the
            // start and screen view, then picks the initial tab.
            if (!chatIsLoadedAndStarted) {
                val startedShow = show
                val startedChat = chat
                if (startedShow != null && startedChat != null) {
                    val tracker = tracker!!
                    val params = f_2(13)
                    TrackingParams.addShow(params, startedShow)
                    TrackingParams.addChat(params, startedChat)
                    tracker.track(TrackingEvent.CHAT_START, params)
                    this.tracker!!.trackScreenView(startedShow, startedChat, "chat")
                }
                val arguments = arguments
                val shouldGoToInfoSpace: Boolean? =
                    if (arguments != null && arguments.containsKey(ARGS_KEY_SHOULD_GO_TO_INFO_SPACE)) {
                        arguments.getBoolean(ARGS_KEY_SHOULD_GO_TO_INFO_SPACE)
                    } else {
                        null
                    }
                val currentLocalChatState = localChatState
                val navigationPath = navigationPath
                // Priority: a navigation path ending in "info" or "chat", then the explicit
                // argument, then the stored tab, then DEFAULT_TAB.
                selectTab(
                    when {
                        navigationPath != null && navigationPath.segment(2) == "chat"
                                && navigationPath.segment(4) == "info" -> ChatTab.INFO_TAB
                        navigationPath != null && navigationPath.segment(2) == "chat"
                                && navigationPath.segment(4) == "chat" -> ChatTab.CHAT_TAB
                        shouldGoToInfoSpace == true -> ChatTab.INFO_TAB
                        shouldGoToInfoSpace == false -> ChatTab.CHAT_TAB
                        else -> currentLocalChatState?.selectedTab ?: DEFAULT_TAB
                    }
                )
                // Set after selecting so later chat changes cannot reselect a tab over the user's
                // choice.
                chatIsLoadedAndStarted = true
            }
        }
        // When the stored state changed, the view model gets the page the pager actually shows.
        if (!localChatStateUnchanged) {
            viewModel?.setSelectedTabPosition(binding.mainPager.currentItem)
        }
    }

    /**
     * Merges delivered chat messages into the display list, matching groups by carouselName and
     * other content by uuid. Only the first max(numberOfMessageDisplayed, 50) contents are
     * processed: with 30 shown that is 50, with 120 shown, 120. Empty or null lists are ignored.
     */
    private fun updateChatMessages(chatMessageContents: List<ChatMessageContent>?) {
        if (chatMessageContents != null && !chatMessageContents.isEmpty()) {
            chatMessagesAreUpdated = true
            val recyclerView = binding.chatRecyclerView
            val displayHeight = recyclerView.height - recyclerView.paddingTop - recyclerView.paddingBottom
            val scrollOffset = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollOffset() - displayHeight
            chatMessageSet.addAll(chatMessageContents.map { it.chatMessage })
            val lastShowMessage = chatMessageSet.lastOrNull { it.origin == ChatUserType.SHOW }
            val adapter = chatMessageAdapter

            for (content in chatMessageContents.take(numberOfMessageDisplayed.coerceAtLeast(50))) {
                val chatMessage = content.chatMessage
                val uuid = chatMessage.uuid
                val oldIndex = if (content is GroupItem) {
                    displayChatMessageList.indexOfFirst {
                        it is GroupItem && it.chatMessage.carouselName == content.chatMessage.carouselName
                    }
                } else {
                    indexOfChatMessage(uuid)
                }

                if (oldIndex > -1) {
                    val oldContent = displayChatMessageList[oldIndex]
                    // Rows are only replaced and rebound when content differs by equality, and the
                    // stored element is the result of copyContent rather than the incoming object.
                    if (content != oldContent) {
                        // A changed survey is not overwritten by a new one
                        val keepChangedSurvey = oldContent is ChatMessageContent
                                && oldContent.survey?.surveyData() != null
                                && oldContent.survey?.surveyData()?.status != SurveyStatus.NEW
                                && content.survey?.surveyData()?.status == SurveyStatus.NEW
                        if (!keepChangedSurvey) {
                            displayChatMessageList[oldIndex] = content.copyContent()
                            adapter.notifyItemChanged(oldIndex)
                        }
                    }
                } else {
                    // A message sent by the app user may still be shown as its queued placeholder;
                    // that row is found by the queue item's message uuid so it can be replaced in
                    // place instead of duplicated.
                    val queuedIndex = if (chatMessage.origin == ChatUserType.APP_USER) {
                        displayChatMessageList.indexOfFirst {
                            it is QueuedChatMessageContent && it.queueItem.chatMessageUuid == chatMessage.uuid
                        }
                    } else {
                        -1
                    }
                    // Insertion goes before the first message with a later messageTime or before
                    // the first queued item created later, whichever comes first; for [A 10:00,
                    // queued 10:05] a 10:03 message lands at index 1 and a 10:07 message is
                    // appended.
                    if (queuedIndex <= -1) {
                        var insertIndex = displayChatMessageList.indexOfFirst {
                            it is ChatMessageContent && it.chatMessage.messageTime > chatMessage.messageTime
                        }
                        val queuedInsertIndex = displayChatMessageList.indexOfFirst {
                            it is QueuedChatMessageContent && it.queueItem.createdAt.time > chatMessage.messageTime.time
                        }
                        if (insertIndex <= -1 || queuedInsertIndex != -1 && insertIndex >= queuedInsertIndex) {
                            insertIndex = if (queuedInsertIndex > -1) queuedInsertIndex else -1
                        }
                        if (insertIndex > -1) {
                            displayChatMessageList.add(insertIndex, content.copyContent())
                        } else {
                            displayChatMessageList.add(content.copyContent())
                            insertIndex = displayChatMessageList.lastIndex
                        }
                        // The preceding row is rebound as well, because the insertion changes
                        // which item follows it.
                        if (insertIndex > -1) {
                            adapter.notifyItemInserted(insertIndex)
                            if (insertIndex - 1 >= 0) {
                                adapter.notifyItemChanged(insertIndex - 1)
                            }
                        }
                        numberOfMessageDisplayed++
                    } else {
                        // The delivered content is given its queued counterpart before it replaces
                        // the placeholder row.
                        val queuedContent = displayChatMessageList[queuedIndex]
                        if (queuedContent is QueuedChatMessageContent) {
                            content.queuedContent = queuedContent
                        }
                        displayChatMessageList[queuedIndex] = content.copyContent()
                        numberOfMessageDisplayed++
                        adapter.notifyItemChanged(queuedIndex)
                        if (queuedIndex - 1 >= 0) {
                            adapter.notifyItemChanged(queuedIndex - 1)
                        }
                    }
                }

                // When a group arrives, the rows of its other members are removed one at a time,
                // each with its own notify, so every index is computed against the current list.
                if (content is ChatMessageGroup) {
                    // Messages that are now part of the group are no longer shown separately
                    val groupedUuids = content.groupedMessages
                        .filter { it.chatMessage.uuid != uuid }
                        .map { it.chatMessage.uuid }
                    val groupedContents = displayChatMessageList.filter {
                        it is ChatMessageContent && groupedUuids.contains(it.chatMessage.uuid)
                    }
                    for (groupedContent in groupedContents) {
                        val index = displayChatMessageList.indexOf(groupedContent)
                        displayChatMessageList.removeAt(index)
                        adapter.notifyItemRemoved(index)
                        numberOfMessageDisplayed--
                    }
                }
            }
            // Runs once per merge, after all inserts, so only the final position is scrolled to.
            scrollToBottomIfNotScrolledByUser()
            chatMessagesAreUpdated = false
        }
    }

    /**
     * Merges info items: groups match by carouselName, messages by uuid and headers against the
     * single existing InfoHeaderItem; differing matches are replaced, new items are inserted by
     * sortKey.
     */
    private fun updateInfoItems(infoItems: List<MessageContent>?) {
        if (infoItems != null && !infoItems.isEmpty()) {
            val previousSize = displayInfoMessageList.size
            for (item in infoItems) {
                val oldIndex = when (item) {
                    is GroupItem -> displayInfoMessageList.indexOfFirst {
                        it is GroupItem && it.chatMessage.carouselName == item.chatMessage.carouselName
                    }
                    is ChatMessageContent -> indexOfInfoMessage(item.chatMessage.uuid)
                    is InfoHeaderItem -> displayInfoMessageList.indexOfFirst { it is InfoHeaderItem }
                    else -> 0
                }
                if (oldIndex > -1) {
                    if (item != displayInfoMessageList[oldIndex]) {
                        displayInfoMessageList[oldIndex] = item.copyItem()
                        infoMessageAdapter.notifyItemChanged(oldIndex)
                    }
                    continue
                }
                // An item goes before the first one with a larger sortKey, so equal keys keep
                // arrival order: inserting 3 into keys [1, 3, 3, 5] lands at index 3.
                val insertIndex = displayInfoMessageList.indexOfFirst { it.sortKey() > item.sortKey() }
                if (insertIndex >= 0) {
                    displayInfoMessageList.add(insertIndex, item.copyItem())
                    infoMessageAdapter.notifyItemInserted(insertIndex)
                    continue
                }
                displayInfoMessageList.add(item.copyItem())
                infoMessageAdapter.notifyItemInserted(displayInfoMessageList.lastIndex)
            }
            // The first fill of an empty list is redrawn in full on top of the per-item
            // notifications.
            if (previousSize == 0) {
                infoMessageAdapter.notifyDataSetChanged()
            }
            // A header image or ticket row may have just arrived, so the status bar appearance and
            // the pending navigation path are re-evaluated.
            updateSystemBarsAppearance()
            followNavigationPath()
        }
    }

    /**
     * Acts only on LocationPermissionState.REQUEST. With the permission granted it stores YES for
     * both answers and syncs, but only if they were not both YES already. Otherwise it stores NO,
     * stamps the ask time, saves locally and then shows the rationale dialog or requests directly.
     */
    private fun updateLocationPermissionState(state: LocationPermissionState?, viewModel: ChatViewModel) {
        if (state == LocationPermissionState.REQUEST) {
            val appUserService = viewModel.permissionService.appUserService
            val context = context ?: return
            // ContextCompat.checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, when
            // the permission is held.
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                val appUser = appUserService.appUser ?: return
                if (appUser.locationPermission != PermissionAnswer.YES
                    || appUser.preciseLocationPermission != PermissionAnswer.YES) {
                    appUser.locationPermission = PermissionAnswer.YES
                    appUser.preciseLocationPermission = PermissionAnswer.YES
                    appUserService.syncAppUser(appUser, context)
                    return
                }
            } else {
                val appUser = appUserService.appUser ?: return
                if (appUser.locationPermission != PermissionAnswer.NO
                    || appUser.preciseLocationPermission != PermissionAnswer.NO) {
                    appUser.locationPermission = PermissionAnswer.NO
                    appUser.preciseLocationPermission = PermissionAnswer.NO
                    appUserService.syncAppUser(appUser, context)
                }
                appUser.locationPermissionAskedAt = Date()
                appUserService.saveAppUser(appUser, AppUserSaveSource.LOCAL)
                if (shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                    val builder = AlertDialog.Builder(getContext())
                    builder.setMessage(R.string.location_allow_message)
                    builder.setPositiveButton(R.string.dialog_continue) { _, _ ->
                        requestPermissions(arrayOf("android.permission.ACCESS_FINE_LOCATION"), 3)
                    }
                    builder.setNegativeButton(R.string.dialog_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    builder.create().show()
                    return
                }
                requestPermissions(arrayOf("android.permission.ACCESS_FINE_LOCATION"), 3)
            }
        }
    }

    /**
     * Queue item ids not seen before are appended at the end and scrolled to; known ids are
     * updated in place. A placeholder already replaced by its delivered message is no longer found
     * and is skipped.
     */
    private fun updateQueuedChatMessages(queuedMessages: List<QueuedChatMessageContent>?) {
        if (queuedMessages != null && !queuedMessages.isEmpty()) {
            for (queuedMessage in queuedMessages) {
                val queueItemId = queuedMessage.queueItem.id
                if (!previouslyQueuedChatMessageList.contains(queueItemId)) {
                    displayChatMessageList.add(queuedMessage)
                    chatMessageAdapter.notifyItemInserted(displayChatMessageList.lastIndex)
                    previouslyQueuedChatMessageList.add(queueItemId)
                    scrollToLatestMessage()
                    continue
                }
                val oldIndex = displayChatMessageList.indexOfFirst {
                    it is QueuedChatMessageContent && it.queueItem.id == queueItemId
                }
                if (oldIndex > -1) {
                    if (queuedMessage != displayChatMessageList[oldIndex]) {
                        displayChatMessageList[oldIndex] = queuedMessage
                        chatMessageAdapter.notifyItemChanged(oldIndex)
                    }
                }
            }
        }
    }

    /**
     * Marks the survey CHANGED on the passed object at once, persists it on a background
     * dispatcher, and rebinds the row; without a view model only the rebind happens.
     */
    internal fun changeSurvey(surveyFull: Survey, position: Int) {
        val viewModel = viewModel
        if (viewModel != null) {
            surveyFull.surveyData().status = SurveyStatus.CHANGED
            val surveyService = viewModel.surveyService
            GlobalScope.launch(Dispatchers.Default) {
                surveyService.upsertSurvey(surveyFull)
            }
        }

        val adapter = chatMessageAdapter
        try {
            adapter.notifyItemChanged(position)
        } catch (ex: IllegalStateException) {
            // The fragment is not in a state to update its list
        }
    }

    /**
     * Handle chat message position
     */
    internal fun chatMessagePositionIsLoaded(position: Int) {
        // Paging triggers when a row within the first 10 is bound, at least 50 rows are shown, no
        // load or merge is running, and the list is more than 50 px above its bottom.
        if (position < 10 && displayChatMessageList.size >= 50 && !olderMessagesAreAdded && !chatMessagesAreUpdated) {
            val recyclerView = binding.chatRecyclerView
            val displayHeight = recyclerView.height - (recyclerView.paddingBottom + recyclerView.paddingTop)
            val scrollOffset = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollOffset() - displayHeight
            if (scrollOffset > 50) {
                val maxChatMessageNumber: Int? = viewModel?.chatMessages?.value?.size

                // Loads only while fewer messages are shown than the view model holds, and posts
                // the load so the insertion runs after the current bind or layout pass.
                if (maxChatMessageNumber != null && numberOfMessageDisplayed < maxChatMessageNumber) {
                    olderMessagesAreAdded = true
                    binding.chatRecyclerView.post {
                        loadOlderChatMessages()
                    }
                }
            }
        }
    }

    /**
     * In-memory answers are keyed by message uuid and then question id; a missing level gives
     * null.
     */
    internal fun getAnswerList(question: SurveyQuestion, chatMessageUuid: String): List<SurveyAnswer>? {
        viewModel?.let {
            val answers = it.surveyAnswers[chatMessageUuid]?.get(question.id)
            if (answers != null) {
                return answers
            }
        }
        return null
    }

    /**
     * A pending answer in the view model wins over stored answers, so unsent input shows instead
     * of the saved value.
     */
    internal fun getValueIntFromAnswers(surveyAnswers: List<SurveyAnswer>?, question: SurveyQuestion, chatMessageUuid: String): Int? {
        val pendingValue = viewModel?.findPendingAnswer(chatMessageUuid, question.id, chatId)?.valueInt?.toInt()
        if (pendingValue != null) {
            return pendingValue
        }
        return findAnswerForQuestion(surveyAnswers, question)?.valueInt?.toInt()
    }

    internal fun getValueStringFromAnswers(surveyAnswers: List<SurveyAnswer>?, question: SurveyQuestion, chatMessageUuid: String): String? {
        val pendingValue = viewModel?.findPendingAnswer(chatMessageUuid, question.id, chatId)?.valueString
        if (pendingValue != null) {
            return pendingValue
        }
        return surveyAnswers?.find { it.questionId == question.id && it.valueString != null }?.valueString
    }

    /**
     * Besides opening the viewer, it tracks the message's age in whole seconds: integer division
     * turns 1999 ms into 1.
     */
    internal fun goToImageViewer(chatMessage: ChatMessage) {
        val timestamp = chatMessage.date
        // Open image viewer
        val intent = Intent(context, ImageViewerActivity::class.java)
        intent.putExtra("com.garnoro.close.CHAT_MESSAGE_UUID", chatMessage.uuid)
        intent.putExtra("com.garnoro.close.CHAT_ID", chatId)
        intent.putExtra("com.garnoro.close.CHAT_MESSAGE_STICKY", chatMessage.isSticky)
        startActivity(intent)
        // track FullscreenImgOpened
        val tracker = tracker
        val show = show
        val chat = chat
        if (tracker != null && show != null && chat != null) {
            val params = f_2(13)
            TrackingParams.addShow(params, show)
            TrackingParams.addChat(params, chat)
            params.f("type", "message_type", chatMessage.typeName.toString())
            params.f("origin", "message_origin", chatMessage.origin.toString())
            TrackingParams.addDate(params, "message", timestamp, show.timeZone)
            params.d((Date().time - timestamp.time) / 1000, "secondsElapsed", "seconds_elapsed")
            tracker.track(TrackingEvent.IMAGE_FULLSCREEN_OPEN, params)
        }
    }

    /**
     * The viewer opens on the given purchased item position with a slide-up transition.
     */
    internal fun goToPurchasesViewer(chatMessage: ChatMessage, position: Int) {
        val intent = Intent(context, PurchasesViewerActivity::class.java)
        intent.putExtra("com.garnoro.close.CHAT_MESSAGE_UUID", chatMessage.uuid)
        intent.putExtra("com.garnoro.close.CHAT_ID", chatId)
        intent.putExtra("com.garnoro.close.PURCHASED_ITEM_TICKET_POSITION", position)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.close_slide_up, R.anim.close_no_change)

        // track TicketOpened
        val tracker = tracker
        val show = show
        val chat = chat
        if (tracker != null && show != null && chat != null) {
            tracker.trackTicketOpened(show, chat, chatMessage)
        }
    }

    /**
     * Go to ticket viewer
     * @param chatMessage chatMessage which item ticket info will be opened
     * @param position position of the ticket that will be shown first. First ticket will be shown if no position param is passed
     */
    internal fun goToTicketViewer(chatMessage: ChatMessage, position: Int = 0) {

        val context = context ?: return

        val intent = Intent(context, TicketViewerActivity::class.java)
        intent.putExtra("ARGS_CHAT_MESSAGE_UUID", chatMessage.uuid)
        intent.putExtra("ARGS_CHAT_ID", chatId ?: 0L)
        intent.putExtra("ARGS_SELECTED_ITEM", position)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.close_slide_up, R.anim.close_no_change)

        val tracker = tracker
        val show = show
        val chat = chat
        if (tracker != null && show != null && chat != null) {
            tracker.trackTicketOpened(show, chat, chatMessage)
        }
    }

    /**
     * Opens the viewer on the message URL and tracks the open when show and chat are known.
     */
    internal fun goToVideoViewer(chatMessage: ChatMessage) {
        // Open video viewer
        val intent = Intent(context, VideoViewerActivity::class.java)
        intent.putExtra("com.garnoro.close.VIDEO_URL", chatMessage.url)
        intent.putExtra("com.garnoro.close.CHAT_ID", chatId)
        startActivity(intent)
        // track VideoOpened
        val tracker = tracker
        val show = show
        val chat = chat
        if (tracker != null && show != null && chat != null) {
            tracker.trackVideoOpened(show, chat, chatMessage)
        }
    }

    /**
     * Rejects a redirect for any other chat, switches tabs only when the requested one differs
     * from the current one, then tracks the open through handleNotificationRedirect.
     */
    internal fun handlePushNotificationRedirect(notificationChatId: Long, notificationSource: PushSource,
                                                shouldGoToInfoSpace: Boolean?) {
        val chatId = chatId
        if (chatId == null || chatId != notificationChatId) {
            LogForCrashlyticsException("Redirect form push notification with incorrect chatId", null)
            return
        }
        if (shouldGoToInfoSpace != null && shouldGoToInfoSpace != isInfoTabSelected()) {
            // The chat or info space is shown by default, so here we just change if needed
            if (shouldGoToInfoSpace) {
                selectTab(ChatTab.INFO_TAB)
            } else {
                selectTab(ChatTab.CHAT_TAB)
            }
        }

        redirectFromNotificationSource = notificationSource
        handleNotificationRedirect()
    }

    /**
     * Only acts on paths whose segments read chat, then info, then ticket. It scrolls the first
     * info row holding a ticket purchased item to the top, and also opens the ticket viewer when
     * the next segment is "open". The path stays pending until such a row exists.
     */
    fun followNavigationPath() {
        val navigationPath = navigationPath ?: return
        if (hasFollowedNavigationPath) return
        if (navigationPath.segment(2) == "chat" && navigationPath.segment(4) == "info") {
            // handle ticket option
            if (navigationPath.segment(2) == "chat" && navigationPath.segment(4) == "info" && navigationPath.segment(5) == "ticket") {
                val ticketMessageIndex = displayInfoMessageList.indexOfFirst { displayItem ->
                    if (displayItem is ChatMessageContent) {
                        displayItem.chatMessage.messageType() == ChatMessageType.PURCHASED_ITEM_COLLECTION
                            && displayItem.purchasedItems?.items?.any { purchasedItem ->
                                val typeCode = purchasedItem.item().typeCode
                                // Type codes matching no ItemType count as UNSUPPORTED, never as
                                // tickets.
                                val itemType = ItemType.values().firstOrNull { it.code == typeCode } ?: ItemType.UNSUPPORTED
                                itemType == ItemType.TICKET
                            } ?: false
                    } else false
                }

                if (ticketMessageIndex > -1) {
                    val layoutManager = binding.infoRecyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        layoutManager.scrollToPositionWithOffset(ticketMessageIndex, 0)
                    } else {
                        binding.infoRecyclerView.scrollToPosition(ticketMessageIndex)
                        LogForCrashlyticsException("Can not scroll correctly to item, incorrect layout manager", null)
                    }

                    // handle open ticket option
                    if (navigationPath.segment(2) == "chat" && navigationPath.segment(4) == "info"
                        && navigationPath.segment(5) == "ticket" && navigationPath.segment(6) == "open") {
                        val ticketMessage = (displayInfoMessageList[ticketMessageIndex] as? ChatMessageContent)?.chatMessage
                        if (ticketMessage != null) {
                            goToTicketViewer(ticketMessage)
                        } else {
                            LogForCrashlyticsException("Can not open ticket. chat message can not be found", null)
                        }
                    }

                    // Set only after a ticket row was found, so a path waiting for its row is
                    // tried again on the next info update.
                    hasFollowedNavigationPath = true
                }
            }
        }
    }

    /**
     * Looks in the chat list first and returns there, so a uuid found in the chat list is never
     * looked up in the info list; the caught exception covers calls made while the list cannot be
     * notified.
     */
    internal fun notifyMessageChangedIfPossible(chatMessageUuid: String) {
        val chatMessagePosition = indexOfChatMessage(chatMessageUuid)
        if (chatMessagePosition >= 0) {
            val adapter = chatMessageAdapter
            try {
                adapter.notifyItemChanged(chatMessagePosition)
            } catch (ex: IllegalStateException) {
                // The fragment is not in a state to update its list
            }
            return
        }

        val infoMessagePosition = indexOfInfoMessage(chatMessageUuid)
        if (infoMessagePosition >= 0) {
            val adapter = infoMessageAdapter
            try {
                adapter.notifyItemChanged(infoMessagePosition)
            } catch (ex: IllegalStateException) {
                // The fragment is not in a state to update its list
            }
        }
    }

    /**
     * The in-app decision is made on Dispatchers.Default and acted on back on the main thread,
     * because redirectDirectly changes fragments and views; a message without a URL is only
     * logged.
     */
    internal fun openUrl(chatMessage: ChatMessage) {
        val url = chatMessage.url
        if (url != null) {
            val context = context
            if (context != null) {
                GlobalScope.launch(Dispatchers.Default) {
                    val opensInApp = shouldOpenUrlInApp(chatMessage, url)
                    withContext(Dispatchers.Main) {
                        if (opensInApp) {
                            redirectDirectly(url)
                        } else {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                    }
                }
            }
            return
        }
        LogForCrashlyticsException(
            "open url will not work without url for chatMessage.uuid: " + chatMessage.uuid
        )
    }

    /**
     * Restores SEND when the survey was already sent and SAVED otherwise, persists it off the main
     * thread, and clears that message's in-memory answers, which discards unsubmitted edits.
     */
    internal fun recoverSurvey(surveyFull: Survey) {
        viewModel?.let {
            if (surveyFull.surveyData().sentAt != null) surveyFull.surveyData().status = SurveyStatus.SEND
            else surveyFull.surveyData().status = SurveyStatus.SAVED
            val surveyService = it.surveyService
            GlobalScope.launch(Dispatchers.Default) {
                surveyService.upsertSurvey(surveyFull)
            }
            it.surveyAnswers[surveyFull.surveyData().chatMessageUuid]?.clear()
        }
    }

    /**
     * Hides the keyboard, queues the answers for sending when both a chat id and in-memory answers
     * exist, then tracks one value event per question and one submit event; without answers every
     * tracked value is "".
     */
    internal fun saveAndSendSurveyAnswers(chatMessage: ChatMessage, surveyFull: Survey) {
        val timestamp = chatMessage.date
        activity?.let { activity ->
            activity.currentFocus?.let {
                activity.hideKeyboard(it)
            }
        }

        var answers: ArrayList<SurveyAnswer>? = null
        viewModel?.let {
            val chatId = it.chatId
            val answerList = it.surveyAnswers[surveyFull.surveyData().chatMessageUuid]
            if (chatId != null && answerList != null) {
                val surveyAnswers = ChatViewModel.buildAnswers(surveyFull, answerList, chatId)
                answers = surveyAnswers
                val queueService = it.queueService
                GlobalScope.launch(Dispatchers.Default) {
                    queueService.sendSurveyAnswers(chatId, surveyFull, surveyAnswers)
                }
            }
        }

        val tracker = tracker
        val show = show
        val chat = chat
        if (tracker != null && show != null && chat != null) {
            for (surveyQuestionFull in surveyFull.questions) {
                val surveyQuestion = surveyQuestionFull.question()
                val value: String = joinAnswerValues(answers, surveyQuestion.id)
                val params = TrackingParams.forChatMessage(show, chat, chatMessage)
                params.f("question", "question_name", surveyQuestion.name)
                params.f("questionType", "question_type", surveyQuestion.type.toString())
                params.f("value", "question_value", value)
                tracker.track(TrackingEvent.SURVEY_VALUE_SUBMIT, params)
            }
            val params = f_2(13)
            TrackingParams.addShow(params, show)
            TrackingParams.addChat(params, chat)
            params.f("type", "message_type", chatMessage.typeName.toString())
            params.f("origin", "message_origin", chatMessage.origin.toString())
            TrackingParams.addDate(params, "message", timestamp, show.timeZone)
            params.d((Date().time - timestamp.time) / 1000, "secondsElapsed", "seconds_elapsed")
            tracker.track(TrackingEvent.SURVEY_SUBMIT, params)
        }
    }

    /**
     * A user drag, a list more than scrollByUserThreshold px above its bottom, or a pending
     * suppression each prevent the scroll.
     */
    fun scrollToBottomIfNotScrolledByUser() {
        if (!isUserDragging
            && !isScrolledByUser
            && shouldScrollOnNextContentUpdate) {
            scrollToLatestMessage()
        }

        shouldScrollOnNextContentUpdate = true
    }

    /**
     * The answer list returned by updateAnswer is what gets tracked, joined as text.
     */
    internal fun surveyButtonOptionChanged(chatMessage: ChatMessage, surveyFull: Survey, question: SurveyQuestion, value: String, position: Int) {
        val questionId = question.id
        val answers: ArrayList<SurveyAnswer>? = viewModel?.updateAnswer(surveyFull, questionId, value)

        val adapter = chatMessageAdapter
        try {
            adapter.notifyItemChanged(position)
        } catch (ex: IllegalStateException) {
            // The fragment is not in a state to update its list
        }

        val tracker = tracker
        val show = show
        val chat = chat
        if (tracker != null && show != null && chat != null) {
            tracker.trackSurveyValueChanged(show, chat, chatMessage, question, joinAnswerValues(answers, questionId))
        }
        shouldScrollOnNextContentUpdate = false
    }

    /**
     * Records the answer on every change without tracking; tracking happens when the field loses
     * focus in surveyTextUnfocusedTracker.
     */
    internal fun surveyTextChanged(surveyFull: Survey, question: SurveyQuestion, value: String) {
        viewModel?.updateAnswer(surveyFull, question.id, value)
        shouldScrollOnNextContentUpdate = false
    }

    /**
     * An empty value is neither stored nor tracked on unfocus.
     */
    internal fun surveyTextUnfocusedTracker(chatMessage: ChatMessage, surveyFull: Survey, question: SurveyQuestion, value: String) {
        val questionId = question.id

        if (value.isNotEmpty()) {
            val answers: ArrayList<SurveyAnswer>? = viewModel?.updateAnswer(surveyFull, questionId, value)

            val tracker = tracker
            val show = show
            val chat = chat
            if (tracker != null && show != null && chat != null) {
                tracker.trackSurveyValueChanged(show, chat, chatMessage, question, joinAnswerValues(answers, questionId))
            }
        }
    }

    /**
     * Stores one answer per slider question at index 0 of its list, creating the containers on
     * first use. A NEW survey becomes FILLED once the message has answers for as many questions as
     * there are slider questions; with 3 sliders that is after the third distinct question gets an
     * answer.
     */
    internal fun surveySliderChanged(chatMessage: ChatMessage, surveyFull: Survey, question: SurveyQuestion, value: Int, position: Int) {
        val viewModel = viewModel
        if (viewModel != null) {
            val surveyAnswers = viewModel.surveyAnswers
            val questionId = question.id
            val chatId = viewModel.chatId
            if (chatId != null) {
                val messageId = surveyFull.surveyData().chatMessageUuid
                val answersPerMessage = surveyAnswers.getOrPut(messageId) { HashMap() }
                val answers = answersPerMessage.getOrPut(questionId) { ArrayList() }
                if (answers.isEmpty()) {
                    answers.add(SurveyAnswer(questionId, chatId))
                }
                answers[0].valueInt = value.toLong()

                val numberOfQuestions = surveyFull.questions.filter {
                    it.question().questionType() == SurveyQuestionType.SLIDER
                }.size
                // answersPerMessage counts every answered question of the message, not only
                // sliders.
                val allQuestionsLoaded = answersPerMessage.size >= numberOfQuestions
                if (surveyFull.surveyData().status == SurveyStatus.NEW && allQuestionsLoaded) {
                    surveyFull.surveyData().status = SurveyStatus.FILLED
                }
            }
        }

        val adapter = chatMessageAdapter
        try {
            adapter.notifyItemChanged(position)
        } catch (ex: IllegalStateException) {
            // The fragment is not in a state to update its list
        }

        val tracker = tracker
        val show = show
        val chat = chat
        if (tracker != null && show != null && chat != null) {
            tracker.trackSurveyValueChanged(show, chat, chatMessage, question, value.toString())
        }
        shouldScrollOnNextContentUpdate = false
    }

    /**
     * Page 0 is the info list and page 1 the chat list, matching selectTab.
     */
    fun isInfoTabSelected(): Boolean { return binding.mainPager.currentItem == 0 }

    /**
     * INFO_TAB maps to page 0 and every other tab to page 1; the switch only happens when the
     * adapter already has that page.
     */
    fun selectTab(tab: ChatTab) {
        val position = if (tab == ChatTab.INFO_TAB) 0 else 1

        // Store the tab in the view model before the page change is reported
        viewModel?.setSelectedTabPosition(position)

        if (position < (binding.mainPager.adapter?.count ?: 0)) {
            // Switch without animation
            binding.mainPager.setCurrentItem(position, false)
            binding.mainPager.visible()
            isChatNavigationReadyToDisplay = true

            // Calling the listener directly makes its page handling run even when the pager was
            // already on this page and reports no change.
            mainPagerOnPageChangeListener.onPageSelected(binding.mainPager.currentItem)
        }
    }

    /**
     * Opens the viewer for a queued photo by queue item id; queued items are never sticky.
     */
    internal fun goToImageViewer(queueItem: QueueItem) {
        // Open image viewer
        val intent = Intent(context, ImageViewerActivity::class.java)
        intent.putExtra("com.garnoro.close.QUEUE_ITEM_ID", queueItem.id)
        intent.putExtra("com.garnoro.close.CHAT_ID", chatId)
        intent.putExtra("com.garnoro.close.CHAT_MESSAGE_STICKY", false)
        startActivity(intent)
    }

    /**
     * For a group the matching children are removed and the group row stays; the return value says
     * whether anything was removed. Plain message rows are removed whole; other types return
     * false.
     */
    private fun removeDisplayItem(list: MutableList<MessageContent>, i: Int, removedMessage: ChatMessage): Boolean {
        val holder = list[i]
        if (holder is GroupItem) {
            return holder.items.removeAll {
                isRemovedMessage(it, removedMessage)
            }
        } else if (holder is ChatMessageContent) {
            return list.remove(holder)
        }

        return false
    }

    /**
     * Needs at least two rows and is skipped while an EditText inside the list has focus, so
     * typing in a survey field does not jump away. Within scrollSmoothThreshold px of the bottom
     * it scrolls smoothly, otherwise it jumps.
     */
    private fun scrollToLatestMessage() {
        if (displayChatMessageList.lastIndex > 0 && binding.chatRecyclerView.findFocus() !is EditText) {
            val recyclerView = binding.chatRecyclerView
            val scrollSmoothThreshold = scrollSmoothThreshold
            val displayHeight = recyclerView.height - (recyclerView.paddingBottom + recyclerView.paddingTop)
            val scrollOffset = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollOffset() - displayHeight

            if (scrollOffset <= scrollSmoothThreshold) {
                binding.chatRecyclerView.smoothScrollToPosition(displayChatMessageList.lastIndex)
                return
            }
            binding.chatRecyclerView.scrollToPosition(displayChatMessageList.lastIndex)
        }
    }

    /**
     * Widens the shown window by 20 and prepends the messages in that window older than the oldest
     * shown message; with 50 shown, the first 70 contents are considered. Without any message row
     * nothing is added, though the count still rises.
     */
    private fun loadOlderChatMessages() {
        numberOfMessageDisplayed += 20
        val oldestChatMessageContent = displayChatMessageList.firstOrNull { it is ChatMessageContent } as ChatMessageContent?
        val oldestChatMessageTime = oldestChatMessageContent?.chatMessage?.messageTime?.time ?: -1L

        val maxChatMessageList = viewModel?.chatMessages?.value
        val filteredChatMessageList = maxChatMessageList?.take(numberOfMessageDisplayed)

        if (oldestChatMessageTime > -1L && filteredChatMessageList != null) {
            val chatMessagesToAdd = filteredChatMessageList.filter { it.chatMessage.messageTime.time < oldestChatMessageTime }
            if (chatMessagesToAdd.isNotEmpty()) {
                displayChatMessageList.addAll(0, chatMessagesToAdd)
                chatMessageAdapter.notifyItemRangeInserted(0, chatMessagesToAdd.size)
            }
        }

        // Cleared in every case so a later bind near the top can page again.
        olderMessagesAreAdded = false
    }

    /**
     * Triggered by layout changes of chatLayout; only a real height change, such as the keyboard
     * appearing, scrolls to the newest row.
     */
    private fun onChatScrollHeightChanged() {
        if (chatScrollHeight != binding.chatLayout.height) {
            chatScrollHeight = binding.chatLayout.height
            scrollToLatestMessage()
        }
    }

    /**
     * Tracks the notification open once, then clears both the field and the argument so a
     * recreated view does not track it again.
     */
    private fun handleNotificationRedirect() {
        if (redirectFromNotificationSource != null) {
            val viewModel = viewModel
            val tracker = tracker
            val chatId = chatId
            val redirectFrom = redirectFromNotificationSource
            if (viewModel != null && tracker != null && chatId != null && redirectFrom != null) {
                GlobalScope.launch(Dispatchers.Default) {
                    viewModel.trackOpenChat(chatId, redirectFrom, tracker)
                }
            }
            redirectFromNotificationSource = null

            arguments?.remove(ARGS_KEY_REDIRECT_FROM_NOTIFICATION_SOURCE)
        }
    }

    /**
     * After the share chooser returns, a stored last chosen app counts as success and its absence
     * as cancel. The app name keeps the text after the last '/', drops '}' and keeps at most the
     * last 99 characters: "Info{a/b.Main}" gives "b.Main".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_SHARE_LINK) {
            val context = context ?: return
            val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val selectedApp: String? =
                preferences.getString("com.garnoro.close.LAST_CHOOSER_SELECTED_APP", null)
            val chatTracker = chatTracker
            val activity = activity
            val (show, chat) = chatTracker.showAndChatProvider.invoke()
            val appUser = chatTracker.appUser
            if (appUser != null && show != null && chat != null) {
                val tracker = chatTracker.tracker
                val screenName = if (activity != null) Tracker.screenName(activity) else null
                val builder = TrackingParamsBuilder()
                builder.addAppUser(appUser)
                val params = builder.params
                TrackingParams.addShow(params, show)
                TrackingParams.addChat(params, chat)
                if (screenName != null) {
                    params.f("screenName", "screen_name", screenName)
                }
                if (selectedApp != null) {
                    val shareApp = selectedApp.substringAfterLast("/").replace("}", "").takeLast(99)
                    params.f("shareApp", "share_app", shareApp)
                    tracker.track(TrackingEvent.CHAT_SHARE_LINK_SUCC, params)
                } else {
                    tracker.track(TrackingEvent.CHAT_SHARE_LINK_CANC, params)
                }
            }
        }
    }

    /**
     * Binds the views by hand: missingViewId is updated before each lookup, so when a lookup
     * returns null the exception names the first missing view. Some views are looked up only to
     * require them and are not kept.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching; the fragment manager attaches the returned root.
        val view = inflater.inflate(R.layout.fragment_chat, container, false)

        // Bind the views, reporting the first required view that is missing
        var missingViewId = R.id.chatHeader
        run {
            val chatHeader = ViewBindings.findChildViewById<View>(view, R.id.chatHeader) as RelativeLayout? ?: return@run
            missingViewId = R.id.chatHeaderCloseButton
            val chatHeaderCloseButton = ViewBindings.findChildViewById<View>(view, R.id.chatHeaderCloseButton) as ImageButton? ?: return@run
            missingViewId = R.id.chatHeaderCoverView
            val chatHeaderCoverView = ViewBindings.findChildViewById<View>(view, R.id.chatHeaderCoverView) as CircleImageView? ?: return@run
            missingViewId = R.id.chatHeaderShowAndFriends
            ViewBindings.findChildViewById<View>(view, R.id.chatHeaderShowAndFriends) as RelativeLayout? ?: return@run
            missingViewId = R.id.chatHeaderShowName
            val chatHeaderShowName = ViewBindings.findChildViewById<View>(view, R.id.chatHeaderShowName) as TextView? ?: return@run
            missingViewId = R.id.chatLayout
            val chatLayout = ViewBindings.findChildViewById<View>(view, R.id.chatLayout) as LinearLayout? ?: return@run
            missingViewId = R.id.chatLinearLayout
            ViewBindings.findChildViewById<View>(view, R.id.chatLinearLayout) as LinearLayout? ?: return@run
            missingViewId = R.id.chatRecyclerView
            val chatRecyclerView = ViewBindings.findChildViewById<View>(view, R.id.chatRecyclerView) as RecyclerView? ?: return@run
            // The root itself must be this layout type; any other root makes the cast throw.
            val coordinatorLayout = view as FitsSystemWindowsExceptTopCoordinatorLayout
            missingViewId = R.id.infoLayout
            ViewBindings.findChildViewById<View>(view, R.id.infoLayout) as RelativeLayout? ?: return@run
            missingViewId = R.id.infoRecyclerView
            val infoRecyclerView = ViewBindings.findChildViewById<View>(view, R.id.infoRecyclerView) as RecyclerView? ?: return@run
            missingViewId = R.id.infoSpaceBackButton
            val infoSpaceBackButton = ViewBindings.findChildViewById<View>(view, R.id.infoSpaceBackButton) as ConstraintLayout? ?: return@run
            missingViewId = R.id.infoSpaceBackButtonIcon
            ViewBindings.findChildViewById<View>(view, R.id.infoSpaceBackButtonIcon) as ImageView? ?: return@run
            missingViewId = R.id.mainPager
            val mainPager = ViewBindings.findChildViewById<View>(view, R.id.mainPager) as DisabledSwipeViewPager? ?: return@run
            missingViewId = R.id.removedFromChatMessage
            val removedFromChatMessageTextView = ViewBindings.findChildViewById<View>(view, R.id.removedFromChatMessage) as TextView? ?: return@run

            _binding = ChatFragmentBinding(
                coordinatorLayout,
                chatHeader,
                chatHeaderCloseButton,
                chatHeaderCoverView,
                chatHeaderShowName,
                chatLayout,
                chatRecyclerView,
                infoRecyclerView,
                infoSpaceBackButton,
                mainPager,
                removedFromChatMessageTextView
            )

            // This return leaves onCreateView; falling out of run means a required view was
            // missing.
            return coordinatorLayout
        }
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * After this, any use of binding throws; the LiveData observers are bound to
     * viewLifecycleOwner and stop with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Persists the pager's tab when it differs from the stored one, then clears the open state and
     * stops polling.
     */
    override fun onFragmentHidden() {
        super.onFragmentHidden()
        val currentItem = binding.mainPager.currentItem
        val viewModel = viewModel
        if (viewModel != null) {
            // A chat opened for the first time has no stored state: a new one (id 0) is stored with its tab
            val localState = viewModel.chatWithState?.let { it.localState ?: com.garnoro.close.model.LocalChatState(0, it.chat.id, 0, 0, 0, null as ChatTab?, ChatPresenceState.PRESENT) }
            if (localState != null) {
                val newlySelectedTab = if (currentItem == 1) ChatTab.CHAT_TAB else ChatTab.INFO_TAB
                if (localState.selectedTab != newlySelectedTab) {
                    val chatService = viewModel.chatService
                    val updatedState = localState.copy(selectedTab = newlySelectedTab)
                    GlobalScope.launch(Dispatchers.Default) {
                        chatService.updateLocalChatState(updatedState)
                    }
                }
            }
        }

        ChatOpenState.clear(context)
        // Stop polling while the fragment is hidden
        pollerThread?.interrupt()
    }

    /**
     * Marks the chat as open with its tab, resets the fetch bookkeeping, with lastFetchTime 0, not
     * fetching and trigger OPEN_CHAT, and starts a fresh poller thread each time.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        ChatOpenState.set(
            context,
            chatId,
            isInfoTabSelected()
        )

        viewModel?.setChatVisible(true)
        viewModel?.let {
            val chatMessageService = it.chatMessageService
            chatMessageService.lastFetchTime = 0L
            chatMessageService.callTrigger = ChatOpenTrigger.OPEN_CHAT
            chatMessageService.isFetching = false
        }
        ChatFragmentPoller(this).also { pollerThread = it }.start()
    }

    /**
     * Media in both lists pauses and resumes with the fragment lifecycle.
     */
    override fun onPause() {
        super.onPause()
        chatMessageAdapter.mediaPlayback.pause()
        infoMessageAdapter.mediaPlayback.pause()
    }

    override fun onResume() {
        super.onResume()
        chatMessageAdapter.mediaPlayback.resume()
        infoMessageAdapter.mediaPlayback.resume()
    }

    /**
     * Order matters: services come first because the adapters need remoteConfig and
     * templateService, arguments are read before the adapters are built, and the database sources
     * are attached only after the observers exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        CloseChannelController.getInstance(requireActivity().application)
        val component = CloseChannelController.getGraph()
        remoteConfig = component.remoteConfigProvider.get()
        appUserService = component.appUserServiceProvider.get()

        val application = component.applicationProvider.get()
        val chatService = component.chatService()
        val chatStorageService = ChatStorageService(component.storageDaoProvider.get())
        val cipher = KeystoreCipher()
        templateService = TemplateService(application, chatService, chatStorageService, cipher)
        encryptionService = KeystoreCipher()

        // Scoped to this fragment, so the view model survives view recreation while the fragment
        // lives.
        val viewModel = ViewModelProvider(this)[ChatViewModel::class.java]
        val socketConnected = viewModel.socketConnected
        val chatContent = viewModel.chatContent
        val chatMessages = viewModel.chatMessages
        this.viewModel = viewModel

        redirectFromNotificationSource =
            arguments?.getSerializable(ARGS_KEY_REDIRECT_FROM_NOTIFICATION_SOURCE) as? PushSource

        // Colors passed here apply until updateChatContent sees a chat and derives them from the
        // show.
        showBackgroundColor =
            arguments?.takeIf { it.containsKey(ARGS_SHOW_BACKGROUND_COLOR) }
                ?.getInt(ARGS_SHOW_BACKGROUND_COLOR)

        showForegroundColor =
            arguments?.takeIf { it.containsKey(ARGS_SHOW_TEXT_COLOR) }
                ?.getInt(ARGS_SHOW_TEXT_COLOR)

        displayChatHeader = arguments?.getBoolean(ARGS_DISPLAY_CHAT_HEADER, true) ?: true
        displayInfoSpaceBackButton = arguments?.getBoolean(ARGS_DISPLAY_INFO_SPACE_BACK_BUTTON, true) ?: true

        // Bundle.getLong returns 0 for a missing key, so chatId is only null when there are no
        // arguments at all.
        chatId = arguments?.getLong(ARGS_KEY_CHAT_ID)
        viewModel.chatId = chatId
        val isNewChat = arguments?.getBoolean(ARGS_KEY_IS_NEW_CHAT, false)
        viewModel.shouldSendStorageValues = arguments?.getBoolean(ARGS_KEY_SHOULD_SEND_STORAGE_VALUES, false) ?: false
        val navigationPathString = arguments?.getString(ARGS_KEY_NAVIGATION_PATH)
        if (navigationPathString != null && navigationPathString.isNotEmpty()) {
            navigationPath = ChatContentPath(navigationPathString)
        }
        // Finishing the activity does not stop the rest of this method from running.
        if (chatId == null) {
            LogForCrashlyticsException("Can not start ChatFragment. Chat id = null))", null)
            activity?.finish()
        }
        val tracker = tracker

        val appUser = appUserService.appUser
        // The lambda reads show and chat at call time, not their values now.
        chatTracker = ChatAnalyticsTracker(tracker, appUser) { Pair(show, chat) }

        binding.mainPager.adapter = ChatPagerAdapter()
        // Keep both the info and chat page alive
        binding.mainPager.offscreenPageLimit = 2
        // The pager starts on the info page; the real tab is chosen once the chat content loads.
        binding.mainPager.currentItem = 0
        binding.mainPager.addOnPageChangeListener(mainPagerOnPageChangeListener)

        // Chat initialization
        context?.let {
            // Both adapters receive the display lists themselves, which is why those lists are
            // only changed together with notify calls.
            chatMessageAdapter = ChatMessageAdapter(
                this,
                it,
                displayChatMessageList,
                ChatAdapterType.CHAT,
                remoteConfig,
                parentFragmentManager,
                chatTracker,
                templateService
            )
            binding.chatRecyclerView.adapter = chatMessageAdapter
            // Init the list layout manager and animator
            val layoutManagerChat = LinearLayoutManager(context)
            // stackFromEnd keeps a short chat pinned to the bottom of the view.
            layoutManagerChat.stackFromEnd = true
            binding.chatRecyclerView.layoutManager = layoutManagerChat
            val animator = ChatItemAnimator()
            binding.chatRecyclerView.itemAnimator = animator
            (binding.chatRecyclerView.itemAnimator as SimpleItemAnimator)
                .supportsChangeAnimations = false
            // Both thresholds are dimension resources converted to pixels.
            scrollByUserThreshold = it.resources.getDimension(R.dimen.chat_message_scroll_by_user_threshold).roundToInt()
            scrollSmoothThreshold = it.resources.getDimension(R.dimen.chat_message_scroll_smooth_threshold).roundToInt()

            // Detect if the user scrolls the list and we have to keep up scrolling or not
            binding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only an active drag counts; settling after a fling clears the flag.
                    isUserDragging = newState == RecyclerView.SCROLL_STATE_DRAGGING
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val displayHeight = recyclerView.height - recyclerView.paddingTop - recyclerView.paddingBottom
                    val scrollOffset = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollOffset() - displayHeight
                    // Updated on every scroll, programmatic ones included: more than
                    // scrollByUserThreshold px above the bottom counts as scrolled away.
                    isScrolledByUser = scrollOffset > scrollByUserThreshold
                }
            })
        }

        // Info initialization
        context?.let {
            infoMessageAdapter = ChatMessageAdapter(
                this,
                it,
                displayInfoMessageList,
                ChatAdapterType.INFO,
                remoteConfig,
                parentFragmentManager,
                chatTracker,
                templateService
            )
            binding.infoRecyclerView.adapter = infoMessageAdapter
            val layoutManagerInfo = LinearLayoutManager(context)
            binding.infoRecyclerView.layoutManager = layoutManagerInfo
            binding.infoRecyclerView.setHasFixedSize(true)

            recyclerViewPositionTracker = MarkReceivedTarget(
                layoutManagerInfo,
                binding.infoRecyclerView,
                infoMessageAdapter,
                { position: Int -> trackVisibleItem(position) },
                24)

            val contentLayoutListener = ChatFragmentLayoutListener(
                this,
                it
            )
            binding.infoRecyclerView.addOnScrollListener(contentLayoutListener)
        }

        // Show or hide the chat header
        if (displayChatHeader) {
            binding.chatHeader.visible()
        } else {
            binding.chatHeader.gone()
        }

        // Display backbutton on event space
        if (displayInfoSpaceBackButton) {
            binding.infoSpaceBackButton.visible()
        } else {
            binding.infoSpaceBackButton.gone()
        }

        // If set, apply our custom styling
        applyShowColors()

        // Handle back button on event space
        binding.infoSpaceBackButton.setOnClickListener { activity?.onBackPressed() }

        // Close button
        binding.chatHeaderCloseButton.setOnClickListener { activity?.finish() }

        // Scroll to the latest message when the chat layout changes its height, e.g. for the keyboard
        binding.chatLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            onChatScrollHeightChanged()
        }

        // Cancel all push notifications as the user opened the chat
        val notificationManager = getContext()?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.cancelAll()

        subscribeUi(viewModel)

        // Every observer is bound to the view lifecycle, so none fires before onViewCreated or
        // after onDestroyView.
        chatContent.observe(viewLifecycleOwner) { updateChatContent(it) }
        chatMessages.observe(viewLifecycleOwner) { updateChatMessages(it) }
        viewModel.infoItems.observe(viewLifecycleOwner) { updateInfoItems(it) }
        viewModel.queuedMessages.observe(viewLifecycleOwner) { updateQueuedChatMessages(it) }
        viewModel.locationPermissionState.observe(viewLifecycleOwner) { updateLocationPermissionState(it, viewModel) }
        viewModel.presenceState.observe(viewLifecycleOwner) { chatPresenceStateUpdated(it) }
        viewModel.removedMessages.observe(viewLifecycleOwner) { processRemovedMessages(it) }
        socketConnected.observe(viewLifecycleOwner) { isConnected -> lastIsSocketConnectedState = isConnected }

        // Attach the database sources of the chat
        val viewModelChatId = viewModel.chatId
        // Each Room query is rerun by the invalidation tracker whenever one of its listed tables
        // changes, and its rows are routed into a view model callback that publishes the merged
        // LiveData.
        if (viewModelChatId != null) {
            val chatDao = viewModel.chatService.chatDao
            val chatQuery = RoomSQLiteQuery.acquire(
                "SELECT chat.*, local_chat_state.* FROM chat LEFT JOIN local_chat_state ON chat.id = local_chat_state.chatId WHERE chat.id = ?", 1)
            chatQuery.bindLong(1, viewModelChatId)
            val chatSource = chatDao.database.invalidationTracker.createLiveData(arrayOf("chat", "local_chat_state"), false,
                ChatWithStateCallable(chatDao, chatQuery, 1))
            chatContent.addSource(chatSource) { viewModel.onChatWithStateChanged(it) }

            val chatMessageDao = viewModel.chatMessageService.chatMessageDao
            val chatMessagesQuery = RoomSQLiteQuery.acquire(
                "SELECT * FROM chat_message WHERE chatId = ? order by sortOrder asc, messageTime asc, uuid asc", 1)
            chatMessagesQuery.bindLong(1, viewModelChatId)
            val chatMessagesSource = chatMessageDao.database.invalidationTracker.createLiveData(arrayOf("chat_message"), true,
                ChatMessagesCallable(chatMessageDao, chatMessagesQuery, 0))
            chatMessages.addSource(chatMessagesSource) { viewModel.onChatMessagesChanged(it) }

            val queueDao = viewModel.queueService.queueDao
            val queueItemsQuery = RoomSQLiteQuery.acquire(
                "SELECT * FROM queue_item WHERE (type = 'ADD_CHAT_MESSAGE' OR type = 'ADD_CHAT_MESSAGE_WITH_PHOTO') AND chatId = ? AND status != 'PREPARING' order by id asc ", 1)
            queueItemsQuery.bindLong(1, viewModelChatId)
            val queueItemsSource = queueDao.database.invalidationTracker.createLiveData(arrayOf("queue_item"), true,
                QueueItemsCallable(queueDao, queueItemsQuery, 0))
            chatMessages.addSource(queueItemsSource) { viewModel.onQueueItemsChanged(it) }
            // The shop products the chat's messages offer, to their rows (the view model's shop product callback)
            val shopProductDao = viewModel.chatMessageService.shopProductService.dao
            chatMessages.addSource(shopProductDao.loadChatProducts(viewModelChatId), FunctionWrapper(ChatStateLambda(viewModel, 1), 12))
            // The surveys of the chat's survey messages, to their rows (the view model's survey callback)
            chatMessages.addSource(viewModel.surveyService.surveyDao.loadChatSurveys(viewModelChatId), FunctionWrapper(ChatStateLambda(viewModel, 2), 12))
            // The purchased items of the chat's purchased item collection messages, to their rows (the view model's purchased items callback)
            val purchasedItemDao = viewModel.chatMessageService.purchasedItemCollectionService.purchasedItemCollectionDao
            chatMessages.addSource(purchasedItemDao.loadChatPurchasedItems(viewModelChatId), FunctionWrapper(ChatStateLambda(viewModel, 0), 12))
            try {
                val socketService = viewModel.socketService
                socketConnected.addSource(socketService.connectedState, viewModel::handleSocketConnectedChange)
            } catch (e: IllegalArgumentException) {
                // The socket source is already attached with another observer
            }
        }

        // Runs after the view model and chatId are set, which handleNotificationRedirect needs to
        // track.
        handleNotificationRedirect()

        // The dialog for the last shop message opens once; the argument is removed so a recreated
        // view does not show it again.
        val paymentResultCode = arguments?.getString(ARGS_KEY_PAYMENT_RESULT_CODE)
        if (paymentResultCode != null) {
            val paymentContext = context
            if (paymentContext != null) {
                val lastChatMessageUuid = PreferenceManager.getDefaultSharedPreferences(paymentContext)
                    .getString("com.garnoro.close.SHOP_BUY_LAST_CHAT_MESSAGE_UUID", null)
                if (lastChatMessageUuid != null) {
                    val fragment = ChatMessageDialogFragment()
                    val args = Bundle()
                    args.putString("ARGS_CHAT_MESSAGE_UUID", lastChatMessageUuid)
                    args.putString("ARGS_PAYMENT_RESULT", paymentResultCode)
                    fragment.arguments = args
                    fragment.o(parentFragmentManager, "ChatMessageDetailFragment")
                }
                arguments?.remove(ARGS_KEY_PAYMENT_RESULT_CODE)
            } else {
                LogForCrashlyticsException("No context, so payment result code could not be handled", null)
            }
        }

        // Keeps isKeyboardVisible in step with the keyboard for other code to read.
        KeyboardVisibilityObserver(view, this).onVisibilityChanged = { visible: Boolean ->
            isKeyboardVisible = visible
        }
    }

    /**
     * On the info tab the status bar follows the header image; on the chat tab it follows
     * showBackgroundColor, and with no color set it is left unchanged.
     */
    fun updateSystemBarsAppearance() {
        val window = activity?.window ?: return
        // The insets controller implementation is chosen by SDK level inside WindowCompat.
        val insetsController: WindowInsetsControllerCompat = WindowCompat.getInsetsController(window, window.decorView)

        /*
        Info space: the bar appearance follows the brightness of the event space header image
        Chat space: the bar appearance follows the showBackgroundColor value
        */
        if (isInfoTabSelected()) {
            // Darkness is worked out once and cached; a header without a cover image leaves it
            // null, so it is tried again on a later update.
            if (eventSpaceShowHeaderIsDark == null) {
                val headerItem = displayInfoMessageList.getOrNull(0) as? InfoHeaderItem
                val coverImage = headerItem?.coverImage
                if (coverImage != null) {
                    var headerColorIsDark: Boolean? = null
                    // The image is decoded at a quarter of its size in each dimension and only its
                    // top 20% is sampled.
                    val options = BitmapFactory.Options().also { it.inSampleSize = 4 }
                    try {
                        val bitmap = BitmapFactory.decodeFile(coverImage.filePath, options)

                        val bitmapSamplePercentage = 0.2f
                        val bitmapHeight = (bitmap.height * bitmapSamplePercentage).roundToInt()
                        val bitmapPart = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmapHeight)

                        val brightnessThreshHold = 150.0
                        val percentageDarkPixelThreshold = 0.45f

                        val bitmapW = bitmapPart.width
                        val bitmapH = bitmapPart.height
                        val pixels = IntArray(bitmapW * bitmapH)
                        bitmapPart.getPixels(pixels, 0, bitmapW, 0, 0, bitmapW, bitmapH)
                        // A pixel with brightness below 150 counts as dark, and the header is dark
                        // once more than 45% are dark; for 5000 sampled pixels the limit is 2250,
                        // and any stops at the 2251st dark pixel.
                        val darkPixelThreshold = (pixels.size * percentageDarkPixelThreshold).toInt()
                        var numberOfDarkPixels = 0
                        headerColorIsDark = pixels.any { pixel ->
                            val brightness = 0.299 * Color.red(pixel) + 0.587 * Color.green(pixel) + 0.114 * Color.blue(pixel)
                            brightness < brightnessThreshHold && ++numberOfDarkPixels > darkPixelThreshold
                        }
                    } catch (e: RuntimeException) {
                        // The header image could not be read
                    }
                    eventSpaceShowHeaderIsDark = headerColorIsDark ?: false
                }
            }
            val headerIsDark = eventSpaceShowHeaderIsDark
            // A dark header only gives light status bar icons while the header is visible.
            val displayBarIsDark = headerIsDark != null && eventSpaceShowHeaderIsVisible && headerIsDark
            insetsController.isAppearanceLightStatusBars = !displayBarIsDark
            return
        }
        val backgroundColor = showBackgroundColor
        if (backgroundColor != null) {
            val luminance = (0.299 * Color.red(backgroundColor) + 0.587 * Color.green(backgroundColor)
                    + 0.114 * Color.blue(backgroundColor)) / 255
            // The same luminance rule as updateChatContent: light gray (200, 200, 200) gives about
            // 0.78, so the bars get the light appearance.
            insetsController.isAppearanceLightStatusBars = !(luminance <= 0.5)
        }
    }

    /**
     * Assign the custom styles to the required views.
     */
    fun applyShowColors() {
        // Styles the header, then pushes the colors into the chat adapter and redraws every row,
        // unless both colors already equal the adapter's.
        if (showBackgroundColor != null || showForegroundColor != null) {
            showBackgroundColor?.let { binding.chatHeader.setBackgroundColor(it) }
            showForegroundColor?.let {
                binding.chatHeaderCloseButton.setColorFilter(it, PorterDuff.Mode.SRC_IN)
                binding.chatHeaderShowName.setTextColor(it)
            }

            // Only apply when colors are different
            val chatAdapterBackgroundColor = chatMessageAdapter.backgroundColor
            val backgroundColor = showBackgroundColor
            if (backgroundColor != null && chatAdapterBackgroundColor == backgroundColor) {
                val chatAdapterForegroundColor = chatMessageAdapter.foregroundColor
                val foregroundColor = showForegroundColor
                if (foregroundColor != null && chatAdapterForegroundColor == foregroundColor) {
                    return
                }
            }
            chatMessageAdapter.backgroundColor = showBackgroundColor ?: chatMessageAdapter.backgroundColor
            chatMessageAdapter.foregroundColor = showForegroundColor ?: chatMessageAdapter.foregroundColor

            chatMessageAdapter.notifyItemRangeChanged(0, chatMessageAdapter.items.size, null)
        }
    }

    /**
     * Only plain message rows match; group and queued rows are skipped.
     */
    private fun indexOfChatMessage(chatMessageUuid: String): Int {
        return displayChatMessageList
            .indexOfFirst { (it as? ChatMessageContent)?.chatMessage?.uuid == chatMessageUuid }
    }

    private fun indexOfInfoMessage(chatMessageUuid: String): Int {
        return displayInfoMessageList
            .indexOfFirst { (it as? ChatMessageContent)?.chatMessage?.uuid == chatMessageUuid }
    }

    // Written new (androidx.lifecycle.SuspendTaskRunner kind 7, the link task of a newer SDK screen):
    // the template service and the in-app check under the JVM names that task calls, and the in-app redirect.
    fun `getTemplateService$close_channel_release`(): TemplateService = templateService

    /**
     * Public entry to the same link handling that openUrl uses for in-app URLs.
     */
    fun openInApp(url: String) = redirectDirectly(url)
}
