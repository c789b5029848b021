package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Follower(
    val id: Long,
    val first_name: String?,
    val last_name: String?,
    val avatar_url: String?,
    val event_name: String?,
) {

    /**
     * A null part becomes empty and the result is trimmed. First "A" with last null gives "A", and
     * both null give "".
     */
    fun getFullName() = "${first_name ?: ""} ${last_name ?: ""}".trim()
}
