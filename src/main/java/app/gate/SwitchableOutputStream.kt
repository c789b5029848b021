/*
 * Adapts an OutputStream either to a FileOutputStream (kind 0) or, for any other kind, to a
 * ByteBuffer that takes the bytes at its current position.
 */
package app.gate

import java.io.FileOutputStream
import java.io.OutputStream
import java.nio.ByteBuffer

class SwitchableOutputStream(
    private val kind: Int,
    private val target: Any
) : OutputStream() {

    private fun doNothing() { /* No-op */ }

    /**
     * For kind 0, closing this stream never closes the wrapped file.
     */
    override fun close() {
        when (kind) {
            0 -> doNothing()
            else -> super.close()
        }
    }

    override fun flush() {
        when (kind) {
            0 -> (target as FileOutputStream).flush()
            else -> super.flush()
        }
    }

    override fun write(b: Int) {
        when (kind) {
            0 -> (target as FileOutputStream).write(b)
            else -> (target as ByteBuffer).put(b.toByte())
        }
    }

    override fun write(bytes: ByteArray, off: Int, len: Int) {
        when (kind) {
            0 -> (target as FileOutputStream).write(bytes, off, len)
            else -> (target as ByteBuffer).put(bytes, off, len)
        }
    }

    /**
     * For ByteBuffer targets the inherited method forwards to write(bytes, 0, size), and put
     * throws BufferOverflowException when the buffer lacks room.
     */
    override fun write(bytes: ByteArray) {
        when (kind) {
            0 -> (target as FileOutputStream).write(bytes)
            else -> super.write(bytes)
        }
    }
}
