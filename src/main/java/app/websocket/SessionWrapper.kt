package app.websocket

import client.HttpClientCall
import io.ktor.websocket.WebSocketSession

/**
 * A [WebSocketSession] created for a [HttpClientCall] that forwards everything to [session].
 */
internal class SessionWrapper(
    call: HttpClientCall,
    private val session: WebSocketSession
) : WebSocketSession by session
