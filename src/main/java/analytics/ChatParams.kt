package analytics

import app.analytics2.ChatEvents
import com.garnoro.close.model.Chat
import com.garnoro.close.model.Show
import com.google.zxing.pdf417.decoder.f_2
import java.util.Date
import java.util.TimeZone

// The chat analytics' parameter builders as extensions of the parameter bag (f_2), under the names
// the chat's tracking tasks call them by (EventTrackingTask); they add what ChatEvents adds.

/** The show's name, venue and date parameters. */
fun f_2.putShow(show: Show) = ChatEvents.addShowParams(this, show)

/** The chat's group size parameter. */
fun f_2.putChat(chat: Chat) = ChatEvents.addChatParams(this, chat)

/** The date parameters of [baseName] (its date and time in the show's time zone). */
fun f_2.putDate(baseName: String, date: Date, timeZone: TimeZone) = ChatEvents.addDateParams(this, baseName, date, timeZone)
