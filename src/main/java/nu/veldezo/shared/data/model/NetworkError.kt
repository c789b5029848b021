package nu.veldezo.shared.data.model

import android.content.Context
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkError(
    val message: String?,
    val messageRes: Int? = null,
    val errors: Map<String, List<String>>? = null,
    val status: Int = 0
) {
    /**
     * Returns a meaningful user error message
     */
    fun resolveMessage(context: Context): String? {
        // Field errors take precedence over messageRes and message; an empty map counts as none.
        return if (!errors.isNullOrEmpty()) {
            // errors available: first message of the first entry
            errors.values.firstOrNull()?.firstOrNull()
        } else {
            // -1 is treated like null. For example, message "Not found" with status 404 gives "Not
            // found (404)".
            if (messageRes != null && messageRes != -1) {
                // message ID was specified
                context.getString(messageRes)
            } else if (!message.isNullOrEmpty()) {
                // plain message, with the status when it is set
                "$message ${if (status != 0) "($status)" else ""}"
            } else {
                // no message available
                null
            }
        }
    }
}
