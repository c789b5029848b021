/*
 * Reads and writes any Notification through a polymorphic Moshi adapter. It looks up the subtype
 * from the JSON "category" value and then hands the object to that subtype's own adapter. The
 * delegate is built once per instance from the Moshi passed in, so that Moshi must be able to
 * supply adapters for every registered subtype.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {
    // The subtype is chosen by the "category" label in the JSON
    private val delegate: JsonAdapter<Notification> = PolymorphicJsonAdapterFactory.of(
        Notification::class.java,
        "category"
    ).withSubtype(Notification.Article::class.java, "article")
        .withSubtype(Notification.Mibenix::class.java, "fan_hub")
        .withSubtype(Notification.General::class.java, "general")
        .withSubtype(
            Notification.OfficialResults::class.java,
            "official_results"
        )
        .withSubtype(Notification.ParticipantFinished::class.java, "participant_finished")
        .withSubtype(Notification.ParticipantPassed::class.java, "participant_passed")
        .withSubtype(Notification.ParticipantStarted::class.java, "participant_started")
        .create(Notification::class.java, emptySet(), moshi) as JsonAdapter<Notification>

    /**
     * No default subtype is registered, so a missing or unrecognised category value makes Moshi
     * throw instead of returning a value.
     */
    override fun fromJson(reader: JsonReader): Notification? {
        return delegate.fromJson(reader)
    }

    /**
     * On writing, the polymorphic adapter adds the category label that matches the value's runtime
     * subtype.
     */
    override fun toJson(writer: JsonWriter, value: Notification?) {
        delegate.toJson(writer, value)
    }
}
