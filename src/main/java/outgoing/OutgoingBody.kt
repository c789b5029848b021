package outgoing

/** The decompiler's name for Ktor's OutgoingContent. */
typealias OutgoingBody = io.ktor.http.content.OutgoingContent

/** The decompiler's name for Ktor's TextContent(text, contentType). */
typealias TextBody = io.ktor.http.content.TextContent
