package app.analytics2

import com.google.zxing.pdf417.decoder.f_2
import com.garnoro.close.model.Chat
import com.garnoro.close.model.Show
import java.util.Date
import java.util.TimeZone

// The chat analytics' parameter builders as extensions of the parameter bag (f_2), under the names
// ChatMessageRepository's received-message event calls them by; they add what ChatEvents adds.

/** The show's name, venue and date parameters. */
fun f_2.addUserInfo(show: Show) = ChatEvents.addShowParams(this, show)

/** The chat's group size parameter. */
fun f_2.addChatParams(chat: Chat) = ChatEvents.addChatParams(this, chat)

/** The date parameters of [baseName] (its date and time in the show's time zone). */
fun f_2.addDateParams(baseName: String, date: Date, timeZone: TimeZone) = ChatEvents.addDateParams(this, baseName, date, timeZone)
