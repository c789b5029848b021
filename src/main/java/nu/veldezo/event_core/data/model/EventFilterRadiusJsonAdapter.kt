/*
 * Converts EventFilterRadius to and from a JSON object with the keys "coordinates" and "distance".
 * fromJson matches each key against the options table and passes the value to one of two adapters
 * obtained from the Moshi instance at construction. It skips unknown keys and throws when either
 * field is an explicit null or is absent. toJson writes both keys in a fixed order and throws on a
 * null value.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventFilterRadiusJsonAdapter(moshi: Moshi) : JsonAdapter<EventFilterRadius>() {

    /**
     * The position in this list is the index that selectName returns, so 0 must stay coordinates
     * and 1 must stay distance to match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coordinates", "distance")

    /**
     * The element type is the boxed Double because a generic type argument cannot be primitive.
     */
    private val coordinatesAdapter: JsonAdapter<List<Double>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, Double::class.javaObjectType
            ), emptySet(), "coordinates"
        )

    private val distanceAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "distance")

    override fun fromJson(reader: JsonReader): EventFilterRadius {

        var coordinates: List<Double>? = null
        var distance: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName consumes nothing when it returns -1, so the name and then its
                    // value are skipped to move the reader to the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    coordinates = this.coordinatesAdapter.fromJson(reader)
                    if (coordinates == null) {
                        throw Util.unexpectedNull("coordinates", "coordinates", reader)
                    }
                }

                1 -> {
                    distance = this.distanceAdapter.fromJson(reader)
                    if (distance == null) {
                        throw Util.unexpectedNull("distance", "distance", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which is reported as a missing property
        // rather than an unexpected null; for example {"distance": 5} ends the loop with
        // coordinates still null and throws here.
        if (coordinates == null) {
            throw Util.missingProperty("coordinates", "coordinates", reader)
        }
        if (distance == null) {
            throw Util.missingProperty("distance", "distance", reader)
        }
        return EventFilterRadius(coordinates, distance)
    }

    override fun toJson(writer: JsonWriter, value_: EventFilterRadius?) {
        // Moshi's nullSafe() wrapper handles null before it reaches this adapter, so a bare null
        // here is refused.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coordinates")
        this.coordinatesAdapter.toJson(writer, value_.coordinates)
        writer.name("distance")
        this.distanceAdapter.toJson(writer, value_.distance)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(39) { append("GeneratedJsonAdapter(EventFilterRadius)") }
    }
}
