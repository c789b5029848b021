/*
 * Converts a JSON object with "continent" and "countries" keys into a ContinentCountries and back.
 * Both values are delegated to adapters obtained from Moshi at construction: the Continent adapter
 * for the code and a list adapter for the CountryCount entries.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContinentCountriesJsonAdapter(moshi: Moshi) : JsonAdapter<ContinentCountries>() {

    private val options = JsonReader.Options.of("continent", "countries")

    private val continentAdapter = moshi.adapter<Continent>(Continent::class.java, emptySet(), "continent")
    private val countriesAdapter = moshi.adapter<List<CountryCount>>(Types.newParameterizedType(List::class.java, CountryCount::class.java), emptySet(), "countries")

    override fun fromJson(reader: JsonReader): ContinentCountries {
        reader.beginObject()
        var continent: Continent? = null
        var countries: List<CountryCount>? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, and a repeated known key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Both properties are required and non-null. A JSON null throws at once, while a
                // missing key throws from the constructor call below after endObject, so the whole
                // object is consumed first.
                0 -> continent = continentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("continent", "continent", reader)
                1 -> countries = countriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countries", "countries", reader)
            }
        }
        reader.endObject()
        return ContinentCountries(
            continent = continent ?: throw Util.missingProperty("continent", "continent", reader),
            countries = countries ?: throw Util.missingProperty("countries", "countries", reader)
        )
    }

    /**
     * Passing null throws; callers that need null output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ContinentCountries?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("continent")
        continentAdapter.toJson(writer, value_.continent)
        writer.name("countries")
        countriesAdapter.toJson(writer, value_.countries)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContinentCountries)"
}
