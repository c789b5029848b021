/*
 * Runs one of two statements against a SQLite connection for a single message UUID, as a function
 * Room can call with that connection. The delete steps once and returns Unit. The lookup maps at
 * most the first matching row of the remote keys table back into a MessageRemoteKeys, or returns
 * null. In both branches the prepared statement is closed in finally, also when binding or reading
 * throws.
 */
package app.db

import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import app.event.model.MessageRemoteKeys
import java.nio.ByteBuffer
import java.util.UUID

// kind 0 deletes the cheer message with this id, any other kind loads the message's remote keys
class MessageStatement(val messageId: UUID, val kind: Int) : Function1<androidx.sqlite.SQLiteConnection, Any?> {
    override fun invoke(_connection: androidx.sqlite.SQLiteConnection): Any? {
        when (kind) {
            0 -> {
                val _stmt = _connection.prepare("DELETE FROM cheer_message WHERE id = ?")
                try {
                    var _argIndex = 1
                    // The id is bound as bytes by Room's UUID helper, so the WHERE matches only
                    // rows whose id column holds those same bytes.
                    _stmt.bindBlob(_argIndex, convertUUIDToByte(messageId))
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            else -> {
                val _stmt = _connection.prepare("SELECT * FROM message_remote_keys WHERE messageId = ?")
                return try {
                    var _argIndex = 1
                    _stmt.bindBlob(_argIndex, convertUUIDToByte(messageId))
                    // Column positions are looked up by name before stepping, and a missing column
                    // throws instead of reading the wrong field.
                    val _columnIndexOfMessageId = getColumnIndexOrThrow(_stmt, "messageId")
                    val _columnIndexOfPrevKey = getColumnIndexOrThrow(_stmt, "prevKey")
                    val _columnIndexOfNextKey = getColumnIndexOrThrow(_stmt, "nextKey")
                    val _result = if (_stmt.step()) {
                        val _tmpMessageId: UUID
                        val _tmp_1: ByteArray
                        _tmp_1 = _stmt.getBlob(_columnIndexOfMessageId)
                        // ByteBuffer reads big-endian by default, so the first eight bytes become
                        // the most significant half of the UUID and the next eight the least
                        // significant half.
                        _tmpMessageId = ByteBuffer.wrap(_tmp_1).let {
                            UUID(it.getLong(), it.getLong())
                        }
                        val _tmpPrevKey: String?
                        if (_stmt.isNull(_columnIndexOfPrevKey)) {
                            _tmpPrevKey = null
                        } else {
                            _tmpPrevKey = _stmt.getText(_columnIndexOfPrevKey)
                        }
                        val _tmpNextKey: String?
                        if (_stmt.isNull(_columnIndexOfNextKey)) {
                            _tmpNextKey = null
                        } else {
                            _tmpNextKey = _stmt.getText(_columnIndexOfNextKey)
                        }
                        MessageRemoteKeys(
                            messageId = _tmpMessageId,
                            prevKey = _tmpPrevKey,
                            nextKey = _tmpNextKey
                        )
                    } else {
                        // No matching row yields null rather than an exception.
                        null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
