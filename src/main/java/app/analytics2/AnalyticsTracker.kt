package app.analytics2

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import ba0.AppConstants
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.zxing.pdf417.decoder.f_2
import com.garnoro.close.ui.chat.ChatActivity
import com.garnoro.close.ui.chat.viewer.ImageViewerActivity
import com.garnoro.close.ui.chat.viewer.PurchasesViewerActivity
import com.garnoro.close.ui.chat.viewer.TicketViewerActivity
import com.garnoro.close.ui.chat.viewer.VideoViewerActivity
import com.garnoro.close.ui.chat.viewer.WebPageViewerActivity
import e.AnalyticsEvent
import js.Chat
import js.ChatMessage
import js.Show
import js.SurveyQuestion
import jv.q_2
import ly.p_2
import ly.w_2

/**
 * Tracks analytics events that are relevant to the user engagement of the chat space.
 */
class AnalyticsTracker(context: Context) {

    /**
     * These are defaults from the Context constructor; the activity constructor overwrites both
     * with values from the activity.
     */
    var analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    var isDebug = AppConstants.isDebug(context)

    /**
     * Only this constructor turns off Firebase collection in debug. Events are still dropped in
     * logEvent either way.
     */
    constructor(activity: FragmentActivity) : this(activity.application) {
        analytics = FirebaseAnalytics.getInstance(activity)
        isDebug = AppConstants.isDebug(activity)
        // Analytics collection is turned off in debug builds.
        if (isDebug) analytics.setAnalyticsCollectionEnabled(false)
    }

    fun logEvent(event: AnalyticsEvent, parameters: f_2) {
        // Debug builds never log, whichever constructor was used.
        if (isDebug) return
        // Debug header for staging builds; the joined parameters are not used further.
        if (w_2.O0("release", "staging", false) && event.debugLogType == 2) {
            var debugHeader = "Event/eventName-${event.eventName}/"
            val unmatchedParams = ArrayList<Any?>()
            unmatchedParams.addAll(parameters.b as ArrayList<*>)
            for (key in arrayOf("show-", "showDate-", "showTime-")) {
                // For each key in order, the first matching entry moves from the remaining list
                // into the header.
                val param = unmatchedParams.firstOrNull { w_2.O0(it as String, key, false) } as String?
                if (param != null) {
                    debugHeader += "$param/"
                    unmatchedParams.remove(param)
                }
            }
            q_2.r0(unmatchedParams, "/", null, null, null, 62)
        }
        // Only events whose firebaseLogType is 2 reach Firebase; all others are dropped.
        if (event.firebaseLogType == 2) {
            // parameters.c must hold a Bundle, or this cast throws.
            analytics.logEvent(event.firebaseName, parameters.c as Bundle)
        }
    }

    /**
     * Logs the opening of a screen section; [screenSection] is logged as the section's value.
     */
    fun trackScreenSection(show: Show, chat: Chat, screenSection: String?) {
        val event = AnalyticsEvent.SCREEN_SECTION_OPEN
        val parameters = f_2(13).apply {
            ChatEvents.addShowParams(this, show)
            ChatEvents.addChatParams(this, chat)
            // screenSection may be null and is passed as it is.
            f("screenSection", "screen_section", screenSection)
        }
        logEvent(event, parameters)
    }

    /** Logs the opening of a screen that displays a completed purchase. */
    fun trackPurchase(show: Show, chat: Chat, message: ChatMessage) {
        val event = AnalyticsEvent.PURCHASES_OPEN
        val parameters = ChatEvents.chatMessageParams(show, chat, message)
        logEvent(event, parameters)
    }

    /** Logs a change of the value for a given [question] in the message's survey. */
    fun trackSurveyValueChange(
        show: Show,
        chat: Chat,
        message: ChatMessage,
        question: SurveyQuestion,
        value: String,
    ) {
        val event = AnalyticsEvent.SURVEY_VALUE_CHANGE
        val parameters = ChatEvents.chatMessageParams(show, chat, message).apply {
            f("question", "question_name", question.name)
            f("questionType", "question_type", question.type.toString())
            f("value", "question_value", value)
        }
        logEvent(event, parameters)
    }

    /** Logs the start of a video. */
    fun trackVideoStart(show: Show, chat: Chat, chatMessage: ChatMessage) {
        val event = AnalyticsEvent.VIDEO_START
        val parameters = ChatEvents.chatMessageParams(show, chat, chatMessage)
        logEvent(event, parameters)
    }

    internal companion object {
        /**
         * TicketViewerActivity reports "PurchasesViewer", so ticket and purchase viewers count as
         * one screen.
         */
        @JvmStatic
        fun screenName(activity: FragmentActivity): String = when (activity) {
            is ChatActivity -> "ChatSpace"
            is ImageViewerActivity -> "ImageViewer"
            is PurchasesViewerActivity -> "PurchasesViewer"
            is TicketViewerActivity -> "PurchasesViewer"
            is VideoViewerActivity -> "VideoViewer"
            is WebPageViewerActivity -> "WebPageViewer"
            else -> p_2.n1(activity.localClassName, "Activity")
        }
    }

    /** The chat screen's names: an event with its parameters, a screen view, a ticket or purchase viewer opened, a video opened, a survey value changed. */
    fun track(event: AnalyticsEvent, parameters: f_2) = logEvent(event, parameters)

    fun trackScreenView(show: Show, chat: Chat, screenName: String?) = trackScreenSection(show, chat, screenName)

    fun trackTicketOpened(show: Show, chat: Chat, message: ChatMessage) =
        logEvent(AnalyticsEvent.PURCHASE_OPEN, ChatEvents.chatMessageParams(show, chat, message))

    fun trackVideoOpened(show: Show, chat: Chat, message: ChatMessage) = trackVideoStart(show, chat, message)

    fun trackSurveyValueChanged(show: Show, chat: Chat, message: ChatMessage, question: SurveyQuestion, value: String) =
        trackSurveyValueChange(show, chat, message, question, value)
}
