package app.ui.compose3

import app.compose.bridge.RealtimePushMessage
import app.db.QueryLiveData
import app.db.SqlStatement
import app.generated.QueryArgBinder
import app.net.ByteString
import app.net.SocketConnection
import app.net.SocketStreams
import app.repository.CheerMessageRepository
import java.io.IOException
import java.net.SocketTimeoutException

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
                // this LiveData.
                QueryLiveData(
                    SqlStatement(
                        "SELECT * FROM cheer_message WHERE participantId = ? ORDER BY publicationDate DESC",
                        QueryArgBinder(value, 2)
                    ),
                    dao,
                    dao.database,
                    arrayOf("cheer_message")
                )
            }
            else -> {
                val connection = source as SocketConnection
                val pingNanos = value

                var streams: SocketStreams? = null
                var missedPingCount = -1

                // Connection state is read and updated under the connection lock. fail() and the
                // frame write run after the lock is released.
                synchronized(connection) {
                    // Every path, including these early exits, returns pingNanos unchanged.
                    if (connection.failed) return pingNanos

                    streams = connection.streams
                    if (streams == null) return pingNanos

                    // A ping sent on an earlier tick leaves pongReceived set. If it is still set
                    // now, the connection is failed instead of sending another ping.
                    missedPingCount = if (connection.pongReceived)
                        connection.pongCount
                    else
                        -1

                    connection.pongCount++
                    connection.pongReceived = true
                }

                if (missedPingCount != -1) {
                    // Uses pongCount before the increment. With a count of 3, the message reads
                    // "after 2 successful ping/pongs".
                    connection.fail(SocketTimeoutException("sent ping but didn't receive pong within ${connection.pingIntervalMillis}ms (after ${missedPingCount - 1} successful ping/pongs)"))
                } else {
                    try {
                        // opcode 9: ping control frame
                        streams!!.writeControlFrame(9, ByteString.EMPTY)
                    } catch (e: IOException) {
                        // A failed write fails the connection rather than propagating the
                        // exception.
                        connection.fail(e)
                    }
                }

                pingNanos
            }
        }
    }
}
