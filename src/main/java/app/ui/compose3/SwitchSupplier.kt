@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose3

import app.compose.bridge.RealtimePushMessage
import app.paging2.CheerMessagePagingSource
import app.repository.CheerMessageRepository
import okhttp3.internal.ws.RealWebSocket

/**
 * Dispatches on kind: 0 builds a shader, 1 builds a cheer-message query, any other value runs one
 * ping tick. A source of the wrong type for its kind throws ClassCastException.
 */
class SwitchSupplier(
    val source: Any,
    val value: Long,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> (source as RealtimePushMessage).createShader(value)
            1 -> {
                val r = source as CheerMessageRepository
                val dao = r.cheerMessageDao
                // The query is tied to the cheer_message table, so changes to that table concern
                // this paging source (SELECT * FROM cheer_message WHERE participantId = ? ORDER BY
                // publicationDate DESC).
                CheerMessagePagingSource(dao, value)
            }
            else -> {
                // OkHttp's ping tick (RealWebSocket.writePingFrame): fails the socket when the last ping got no
                // pong, else writes a ping frame; the interval is returned unchanged.
                (source as RealWebSocket).writePingFrame()
                value
            }
        }
    }
}
