/*
 * Wraps an HttpClientCall together with a DefaultWebSocketSession, and delegates every session
 * member to that session.
 */
package app.websocket

import client.HttpClientCall
import io.ktor.websocket.DefaultWebSocketSession
import io.ktor.websocket.WebSocketSession

internal class CallWebSocketSession(
    private val call: HttpClientCall,
    private val delegate: DefaultWebSocketSession
) : WebSocketSession, DefaultWebSocketSession by delegate
