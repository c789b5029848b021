package helpers

import java.io.InputStream

/** The decompiler's name for kotlin.io.ByteStreamsKt. */
object StreamHelpers {
    /** Reads the stream to its end (InputStream.readBytes()). */
    fun readBytes(stream: InputStream): ByteArray = stream.readBytes()
}
