package app.analytics2

import com.google.zxing.pdf417.decoder.f_2
import js.Chat
import js.ChatMessage
import js.Show
import java.util.Date
import java.util.TimeZone

// The chat screen names the chat's analytics tracker and its parameter builder so.
internal typealias Tracker = AnalyticsTracker
internal typealias TrackingParamsBuilder = UserParams

/** The chat screen's names for the event parameters of [ChatEvents]. */
internal object TrackingParams {

    @JvmStatic
    fun addShow(params: f_2, show: Show) = ChatEvents.addShowParams(params, show)

    @JvmStatic
    fun addChat(params: f_2, chat: Chat) = ChatEvents.addChatParams(params, chat)

    @JvmStatic
    fun addDate(params: f_2, baseName: String, date: Date, timeZone: TimeZone) =
        ChatEvents.addDateParams(params, baseName, date, timeZone)

    @JvmStatic
    fun forChatMessage(show: Show, chat: Chat, chatMessage: ChatMessage): f_2 =
        ChatEvents.chatMessageParams(show, chat, chatMessage)
}
