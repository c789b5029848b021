// Written from its caller (MultiStepSuspendLambda kind 7, Ktor's default response transformer for an InputStream
// body): the body channel read as an InputStream (kind 0, Ktor's ByteReadChannel.toInputStream) and the
// stream the response hands on, which reads from, and closes, that stream (kind 1).
package streams

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.InputStream

class ChannelStream(@JvmField val kind: Int, source: Any) : InputStream() {
    private val stream: InputStream = if (kind == 0) (source as ByteReadChannel).toInputStream() else source as InputStream

    override fun read(): Int = stream.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)

    override fun available(): Int = stream.available()

    override fun close() {
        super.close()
        stream.close()
    }
}
