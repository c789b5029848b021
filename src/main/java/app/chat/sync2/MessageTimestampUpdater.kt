/*
 * Given a chat message, saves a copy carrying the new date on the IO dispatcher in the background.
 * Mode 0 tags that save as a date update, and any other mode tags it as a date correction.
 */
package app.chat.sync2

import java.util.Date

import androidx.constraintlayout.compose.i_2

import com.garnoro.close.model.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import sync.UpdateSource

/**
 * Sets a new date on a [ChatMessage], stores it and then notifies [callback].
 */
class MessageTimestampUpdater(
    private val service: ChatMessageRepository,
    private val date: Date,
    private val callback: i_2?,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val message = (p1 as ChatMessage?)
        if (message != null) {
            val source = if (mode == 0) UpdateSource.MESSAGE_DATE_UPDATE else UpdateSource.MESSAGE_DATE_CORRECTION
            val updated = message.copy(date = date)
            updated.dateMillis = date.time
            val messages = listOf(updated)
            GlobalScope.launch(Dispatchers.IO) {
                service.saveMessages(messages, source)
            }
        }
        // This runs right after the save is launched, not after it finishes, and it also runs when
        // the argument is null.
        callback?.e();
    }
}
