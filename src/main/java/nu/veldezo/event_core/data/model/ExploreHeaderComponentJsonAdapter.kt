/*
 * Reads and writes ExploreHeaderComponent by delegating to a Moshi polymorphic adapter that picks
 * the subtype from the JSON "type" field.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ExploreHeaderComponentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExploreHeaderComponent>() {

    /**
     * "image" selects Image and "map" selects Map. No default subtype is registered, so any other
     * label makes fromJson throw, and toJson writes the matching label with the subtype's fields.
     */
    @Suppress("UNCHECKED_CAST")
    private val polymorphicAdapter: JsonAdapter<ExploreHeaderComponent> =
        PolymorphicJsonAdapterFactory.of(ExploreHeaderComponent::class.java, "type")
            .withSubtype(ExploreHeaderComponent.Image::class.java, "image")
            .withSubtype(ExploreHeaderComponent.Map::class.java, "map")
            .create(ExploreHeaderComponent::class.java, emptySet(), moshi) as JsonAdapter<ExploreHeaderComponent>

    override fun fromJson(reader: JsonReader): ExploreHeaderComponent? {
        return polymorphicAdapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: ExploreHeaderComponent?) {
        polymorphicAdapter.toJson(writer, value)
    }
}
