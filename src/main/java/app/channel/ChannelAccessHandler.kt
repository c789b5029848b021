package app.channel

import android.graphics.BitmapFactory
import app.chat.sync2.ImageService
import cache.CacheKey
import com.garnoro.close.model.PublicImage
import com.garnoro.close.model.transfer.ImageData
import com.garnoro.close.utils.LogForCrashlyticsException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches a public image of the channel that the caller's list did not carry: given the stored
 * public image of [imageKey] (or null when none is stored), downloads it from its URL and hands
 * the data to [imageCallback]; no stored image, no URL or a failed download go to
 * [failureCallback]. Runs on the caller's (IO) thread. Declared nowhere in the sources; written
 * from ImageService's call.
 */
class ChannelAccessHandler(
    private val imageKey: CacheKey,
    private val imageService: ImageService?,
    private val imageCallback: (ImageData) -> Unit,
    private val failureCallback: (Any) -> Unit,
) : (PublicImage?) -> Unit {

    override fun invoke(publicImage: PublicImage?) {
        val url = publicImage?.url
        if (url.isNullOrEmpty()) {
            failureCallback(LogForCrashlyticsException("No public image for $imageKey", null))
            return
        }
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    failureCallback(LogForCrashlyticsException("Download of $imageKey failed: HTTP ${response.code}", null))
                    return
                }
                val format = body.contentType()?.subtype ?: publicImage.format
                val bytes = body.bytes()
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
                imageCallback(ImageData(bytes, bounds.outWidth.toLong(), bounds.outHeight.toLong(), format))
            }
        } catch (e: Exception) {
            failureCallback(e)
        }
    }

    private companion object {
        val client = OkHttpClient()
    }
}
