package purchase

import app.analytics2.AnalyticsTracker
import app.chat.sync2.ChatDeeplinkService
import app.chat.sync2.ChatMessageRepository
import app.chat.sync2.ShowService
import com.garnoro.close.model.Chat
import com.garnoro.close.model.ChatMessage
import com.garnoro.close.model.Show

/**
 * What the purchase-open tracking (EventTrackingTask mode 1) reads for a chat message: the services
 * it looks the message, its chat and the chat's show up with, the tracker, and the message, chat and
 * show once looked up (kept, so later runs skip the lookups). Declared nowhere in the sources;
 * written from that caller.
 */
class ChatMessageHolder(
    val chatMessageService: ChatMessageRepository,
    val chatService: ChatDeeplinkService,
    val showService: ShowService,
    val tracker: AnalyticsTracker,
) {
    var message: ChatMessage? = null
    var chat: Chat? = null
    var show: Show? = null
}
