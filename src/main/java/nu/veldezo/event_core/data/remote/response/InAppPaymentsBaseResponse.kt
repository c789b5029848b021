package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * The envelope of every in-app payment response: the payload sits under "data".
 */
@JsonClass(generateAdapter = true)
data class InAppPaymentsBaseResponse<T>(
    val data: T,
)
