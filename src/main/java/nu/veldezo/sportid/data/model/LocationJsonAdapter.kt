/*
 * Converts Location objects to and from a JSON object with twelve keys. Only latitude and
 * longitude are enforced: each must be present and non-null. Every other field stays null when
 * absent or given as null. Reading fills nullable locals by option index and builds the Location
 * after the object closes. Writing emits all twelve keys in the order of the option table.
 */
package nu.veldezo.sportid.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import nu.veldezo.shared.data.model.Images

class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {
    /**
     * The order of these names gives the indices 0 to 11 used in fromJson, so a new key must be
     * appended together with a branch of the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "street",
        "house_number", "city", "postal_code",
        "latitude", "longitude", "images",
        "phone", "email", "website"
    )

    /**
     * javaObjectType requests the boxed Long, so a JSON null becomes a null id instead of an
     * error.
     */
    private val idAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "id"
    )

    /**
     * One nullable String adapter serves all seven string fields: name, street, house number,
     * city, postal code, phone, email and website.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    /**
     * Latitude and longitude share this adapter, and the elvis checks in fromJson turn a null
     * result into an error.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(),
        "latitude"
    )

    /**
     * Images is nullable here, so an absent or null "images" leaves the field null.
     */
    private val imagesAdapter: JsonAdapter<Images?> = moshi.adapter(
        Images::class.java, emptySet(),
        "images"
    )

    /**
     * {"latitude":52.1,"longitude":4.3} yields a Location with every other field null.
     * {"latitude":52.1} fails with "longitude" missing, and "latitude":null fails at once. A
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Location {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var street: String? = null
        var houseNumber: String? = null
        var city: String? = null
        var postalCode: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var images: Images? = null
        var phone: String? = null
        var email: String? = null
        var website: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> street = stringAdapter.fromJson(reader)
                3 -> houseNumber = stringAdapter.fromJson(reader)
                4 -> city = stringAdapter.fromJson(reader)
                5 -> postalCode = stringAdapter.fromJson(reader)
                // Only the two coordinates reject null while the object is being read.
                6 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "latitude",
                        "latitude", reader
                    )
                7 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "longitude",
                        "longitude", reader
                    )
                8 -> images = imagesAdapter.fromJson(reader)
                9 -> phone = stringAdapter.fromJson(reader)
                10 -> email = stringAdapter.fromJson(reader)
                11 -> website = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the unknown value as well, so the reader is next positioned at a name.
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // Only the coordinates are checked for absence here, while every other field passes
        // through as read, null included.
        return Location(
            id = id,
            name = name,
            street = street,
            houseNumber = houseNumber,
            city = city,
            postalCode = postalCode,
            latitude = latitude ?: throw missingProperty(
                "latitude",
                "latitude", reader
            ),
            longitude = longitude ?: throw missingProperty(
                "longitude",
                "longitude", reader
            ),
            images = images,
            phone = phone,
            email = email,
            website = website
        )
    }

    /**
     * All twelve keys are written under the same names fromJson reads, nullable ones included.
     */
    override fun toJson(writer: JsonWriter, value_: Location?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("house_number")
        stringAdapter.toJson(writer, value_.houseNumber)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("website")
        stringAdapter.toJson(writer, value_.website)
        writer.endObject()
    }

    /**
     * Capacity 30 is 21 characters for "GeneratedJsonAdapter(", 8 for "Location" and 1 for ")".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Location")
        append(')')
    }
}
