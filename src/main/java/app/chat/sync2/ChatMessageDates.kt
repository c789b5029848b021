package app.chat.sync2

import com.garnoro.close.model.ChatMessage
import java.util.Date

// A message's date under the names the sync services set it by (MessageTimestampUpdater): the copy
// with a new date, and the date in milliseconds.

/** A copy of the message with [date] as its time. */
fun ChatMessage.copy(date: Date): ChatMessage = copy(messageTime = date)

/** The message's time in milliseconds. */
var ChatMessage.dateMillis: Long
    get() = messageTime.time
    set(value) {
        messageTime = Date(value)
    }
