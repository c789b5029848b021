/*
 * Maps a JSON object with "country" and "count" keys to a CountryCount and back, delegating the
 * country value to whatever adapter Moshi supplies for Country.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import country.Country

class CountryCountJsonAdapter(moshi: Moshi) : JsonAdapter<CountryCount>() {

    private val options = JsonReader.Options.of("country", "count")

    private val countryAdapter = moshi.adapter<Country>(Country::class.java, emptySet(), "country")
    /**
     * This adapter is looked up with the primitive int type, but reading still returns a nullable
     * Int, so a JSON null is caught below.
     */
    private val countAdapter = moshi.adapter<Int>(java.lang.Integer.TYPE, emptySet(), "count")

    override fun fromJson(reader: JsonReader): CountryCount {
        reader.beginObject()
        var country: Country? = null
        // count is held as Int? rather than starting at 0, so an absent key can be told apart from
        // a real zero and reported as missing.
        var count: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> country = countryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                1 -> count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
            }
        }
        reader.endObject()
        return CountryCount(
            country = country ?: throw Util.missingProperty("country", "country", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    /**
     * Writes country before count, the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value_: CountryCount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        countryAdapter.toJson(writer, value_.country)
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CountryCount)"
}
