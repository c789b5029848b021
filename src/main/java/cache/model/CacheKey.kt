/*
 * An immutable cache lookup key pairing a string with an extras map. Equality and hashing cover
 * both, so two keys match only when the string and every extras entry match.
 */
package cache.model

import util.AppUtils

class CacheKey(
    @JvmField val key: String,
    extras: Map<String, Any>
) {
    @JvmField
    val extras: Map<String, Any> = AppUtils.toUnmodifiableMap(extras)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheKey && key == other.key && extras == other.extras
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }
}
