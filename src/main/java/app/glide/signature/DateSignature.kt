package app.glide.signature

import com.bumptech.glide.load.Key
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Date

/**
 * Glide cache signature of an image by the time it was last updated: a newer date makes Glide load
 * the image again under the same URL.
 */
class DateSignature(private val date: Date?) : Key {

    private val time: Long get() = date?.time ?: 0L

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ByteBuffer.allocate(8).putLong(time).array())
    }

    override fun equals(other: Any?): Boolean = other is DateSignature && other.time == time

    override fun hashCode(): Int = time.hashCode()
}
