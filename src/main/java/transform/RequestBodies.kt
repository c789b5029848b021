package transform

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import java.io.InputStream

/**
 * The bodies Ktor's default request transformers wrap a raw payload in (anonymous classes there, named by the
 * decompiler): a byte array, and a channel (from a ByteReadChannel, or from an InputStream on the JVM). Without a
 * content type a binary body is application/octet-stream; the length comes from the request's Content-Length header.
 */
class ByteArrayBody(private val type: ContentType?, private val bytes: ByteArray) : OutgoingContent.ByteArrayContent() {
    override val contentType: ContentType = type ?: ContentType.Application.OctetStream
    override val contentLength: Long = bytes.size.toLong()
    override fun bytes(): ByteArray = bytes
}

class ChannelBody private constructor(
    private val request: HttpRequestBuilder,
    private val type: ContentType?,
    private val open: () -> ByteReadChannel,
) : OutgoingContent.ReadChannelContent() {
    constructor(step: PipelineContext<Any, Any>, type: ContentType?, channel: ByteReadChannel) :
        this(step.context as HttpRequestBuilder, type, { channel })

    constructor(request: HttpRequestBuilder, type: ContentType?, stream: InputStream) :
        this(request, type, { stream.toByteReadChannel() })

    override val contentType: ContentType = type ?: ContentType.Application.OctetStream
    override val contentLength: Long? = request.headers[HttpHeaders.ContentLength]?.toLongOrNull()
    override fun readFrom(): ByteReadChannel = open()
}

/** The logger of Ktor's default transformers. */
object TransformLogging {
    @JvmField
    val LOGGER: org.slf4j.Logger = org.slf4j.LoggerFactory.getLogger("io.ktor.client.plugins.defaultTransformers")
}
