/*
 * Maps a MessageVisibility to and from its integer type code in JSON.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import nu.veldezo.event_core.data.model.MessageVisibility

internal class MessageVisibilityAdapter {

    @FromJson
    fun fromJson(type: Int): MessageVisibility {
        // Any code that matches no entry falls back to PRIVATE instead of failing.
        return MessageVisibility.entries.firstOrNull { it.type == type } ?: MessageVisibility.PRIVATE
    }

    @ToJson
    fun toJson(messageVisibility: MessageVisibility): Int {
        return messageVisibility.type
    }
}
