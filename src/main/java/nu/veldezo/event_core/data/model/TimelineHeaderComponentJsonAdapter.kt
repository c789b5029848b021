/*
 * Reads and writes TimelineHeaderComponent through Moshi's polymorphic adapter keyed on type,
 * mapping button, counter and statistics to their subtypes, whose own adapters come from the
 * supplied Moshi.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class TimelineHeaderComponentJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineHeaderComponent>() {
    /**
     * There are no object subtypes here, so the given Moshi is used directly; a label outside the
     * three listed is rejected because no default subtype is set.
     */
    @Suppress("UNCHECKED_CAST")
    private val polymorphicAdapter: JsonAdapter<TimelineHeaderComponent> = PolymorphicJsonAdapterFactory.of(
        TimelineHeaderComponent::class.java,
        "type"
    )
        .withSubtype(TimelineHeaderComponent.Button::class.java, "button")
        .withSubtype(TimelineHeaderComponent.Counter::class.java, "counter")
        .withSubtype(
            TimelineHeaderComponent.Statistics::class.java,
            "statistics"
        )
        .create(TimelineHeaderComponent::class.java, emptySet(), moshi) as JsonAdapter<TimelineHeaderComponent>

    override fun fromJson(reader: JsonReader): TimelineHeaderComponent? =
        polymorphicAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value_: TimelineHeaderComponent?) =
        polymorphicAdapter.toJson(writer, value_)
}
