package app.db

import app.event.model.MessageRemoteKeys
import java.nio.ByteBuffer
import java.util.UUID

// kind 0 deletes the cheer message with this id, any other kind loads the message's remote keys
class MessageStatement(val messageId: UUID, val kind: Int) : xv.k_2<kb.a_2, Any?> {
    /**
     * Kind 0 returns Unit. Any other kind returns MessageRemoteKeys, or null when no row matches.
     */
    override fun invoke(_connection: kb.a_2): Any? {
        when (kind) {
            0 -> {
                val _stmt = _connection.F0("DELETE FROM cheer_message WHERE id = ?")
                try {
                    var _argIndex = 1
                    _stmt.h(_argIndex, vf.a_2.l(messageId))
                    _stmt.C0()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            else -> {
                val _stmt = _connection.F0("SELECT * FROM message_remote_keys WHERE messageId = ?")
                return try {
                    var _argIndex = 1
                    _stmt.h(_argIndex, vf.a_2.l(messageId))
                    val _columnIndexOfMessageId = s70.g_2.v(_stmt, "messageId")
                    val _columnIndexOfPrevKey = s70.g_2.v(_stmt, "prevKey")
                    val _columnIndexOfNextKey = s70.g_2.v(_stmt, "nextKey")
                    // Only the first matching row is read.
                    val _result = if (_stmt.C0()) {
                        val _tmpMessageId: UUID
                        val _tmp_1: ByteArray
                        _tmp_1 = _stmt.getBlob(_columnIndexOfMessageId)
                        // The first 8 bytes give the most significant bits and the next 8 the
                        // least, both big-endian. For example, bytes 00…01 followed by 00…02 give
                        // UUID(1, 2). A blob shorter than 16 bytes throws
                        // BufferUnderflowException.
                        _tmpMessageId = ByteBuffer.wrap(_tmp_1).let {
                            UUID(it.getLong(), it.getLong())
                        }
                        // prevKey and nextKey are nullable columns, and a SQL NULL stays null.
                        val _tmpPrevKey: String?
                        if (_stmt.isNull(_columnIndexOfPrevKey)) {
                            _tmpPrevKey = null
                        } else {
                            _tmpPrevKey = _stmt.i0(_columnIndexOfPrevKey)
                        }
                        val _tmpNextKey: String?
                        if (_stmt.isNull(_columnIndexOfNextKey)) {
                            _tmpNextKey = null
                        } else {
                            _tmpNextKey = _stmt.i0(_columnIndexOfNextKey)
                        }
                        MessageRemoteKeys(
                            messageId = _tmpMessageId,
                            prevKey = _tmpPrevKey,
                            nextKey = _tmpNextKey
                        )
                    } else {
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
