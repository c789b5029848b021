/*
 * A cache entry holding an image and an extras map. The map passes through
 * AppUtils.toUnmodifiableMap at construction, and hashCode combines the same two fields that
 * equals compares.
 */
package cache.model

import coil3.Image

import util.AppUtils

class CacheValue(
    @JvmField val image: Image,
    extras: Map<String, Any>
) {
    @JvmField
    val extras: Map<String, Any> = AppUtils.toUnmodifiableMap(extras)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheValue && image == other.image && extras == other.extras
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Value(image=$image, extras=$extras)"
    }
}
