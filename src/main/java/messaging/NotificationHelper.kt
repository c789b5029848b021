package messaging

import com.squareup.moshi.Moshi
import nu.veldezo.event_core.data.model.LivePassing

/**
 * Reads the JSON payload of a silent push. A payload that is not a live passing gives null, so
 * PushMessageService drops it.
 */
class NotificationHelper(private val moshi: Moshi) {

    fun parseLivePassing(payload: String): LivePassing? =
        try {
            moshi.adapter(LivePassing::class.java).fromJson(payload)
        } catch (e: Exception) {
            null
        }
}
