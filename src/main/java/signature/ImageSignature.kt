package signature

import com.bumptech.glide.load.Key
import java.nio.ByteBuffer
import java.security.MessageDigest

/** Glide cache signature of an image by its version: a new version is loaded again under the same URL. */
class ImageSignature(private val version: Long) : Key {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ByteBuffer.allocate(8).putLong(version).array())
    }

    override fun equals(other: Any?): Boolean = other is ImageSignature && other.version == version

    override fun hashCode(): Int = version.hashCode()
}
