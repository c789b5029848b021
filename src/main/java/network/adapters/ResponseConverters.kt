package network.adapters

import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import retrofit2.Converter

/** Retrofit's built-in converters, as the copied built-in converter factory hands them out. */
object ResponseConverters {
    /** A request body is sent as it is. */
    @JvmField
    val imageSize: Converter<RequestBody, RequestBody> = Converter { it }

    /** A @Streaming response body is handed over unread. */
    @JvmField
    val optional: Converter<ResponseBody, ResponseBody> = Converter { it }

    /** Any other response body is read fully into memory and closed. */
    @JvmField
    val responseEntity: Converter<ResponseBody, ResponseBody> = Converter { body ->
        body.use {
            val buffer = Buffer()
            it.source().readAll(buffer)
            buffer.asResponseBody(it.contentType(), it.contentLength())
        }
    }

    /** A Void body: closed, no value. */
    @JvmField
    val void: Converter<ResponseBody, Void?> = Converter { it.close(); null }

    /** A Unit body: closed, Unit. */
    @JvmField
    val unit: Converter<ResponseBody, Unit> = Converter { it.close(); Unit }
}
