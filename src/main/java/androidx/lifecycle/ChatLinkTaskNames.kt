package androidx.lifecycle

import app.chat.sync2.TemplateEngine
import chat.TemplateContext
import chatmodel.ChatInfo

// Written from SuspendTaskRunner kind 7 (the chat link task of a newer SDK screen); no library class was found
// for these names.

/**
 * The id that scopes the message's template lookups: its chat's id (the template engine finds the chat, and so
 * its showId, from it).
 */
val ChatInfo.showId: Long
    get() = chatId

/** The template engine of a template service (the chat's TemplateService is the engine itself). */
val TemplateEngine.engine: TemplateEngine
    get() = this

/** Renders [input]'s {app.x} placeholders for the chat of [context]. */
fun TemplateEngine.render(input: String, context: TemplateContext): String = render(input, context.chatId)
