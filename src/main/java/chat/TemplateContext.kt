package chat

import app.chat.sync2.TemplateEngine
import java.util.Date

/**
 * Written from its caller (SuspendTaskRunner kind 7: `TemplateContext(templates, showId, date, 1)`); no library
 * class was found for it: what a link is rendered against by the chat's template engine ([render]): the engine,
 * the chat the placeholders are looked up for, and the time of rendering. [kind] is R8's constructor selector.
 */
class TemplateContext(
    @JvmField val templates: TemplateEngine,
    @JvmField val chatId: Long,
    @JvmField val date: Date,
    @Suppress("UNUSED_PARAMETER") kind: Int,
)
