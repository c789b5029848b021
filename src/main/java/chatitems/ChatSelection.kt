package chatitems

import app.chat.db.ChatWithState
import com.garnoro.close.model.Show

/**
 * The chat picked to open (merged coroutine task 3 of androidx.lifecycle.c1_2: the chat found for a channel id,
 * with its show), handed to the open callback on the main thread. Written from its caller.
 */
data class ChatSelection(val chat: ChatWithState, val show: Show)
