/*
 * Follower data read from snake_case JSON keys, with one derived display name exposed three ways.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Follower(
    val id: Long,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "avatar_url") val avatarUrl: String?,
    @Json(name = "event_name") val eventName: String?,
) {

    /**
     * Null parts become empty before trimming, so ("Ana", null) gives "Ana" and two nulls give "".
     */
    fun getFullName() = "${firstName ?: ""} ${lastName ?: ""}".trim()

    /** The follower's name (see [getFullName]), as the followers screen reads it. */
    val fullName: String
        /**
         * JvmName avoids a JVM signature clash, since this getter would otherwise also be named
         * getFullName.
         */
        @JvmName("fullNameValue") get() = getFullName()

    val name: String
        get() = getFullName()
}
