package adapters

import android.annotation.SuppressLint
import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import country.Country
import java.lang.reflect.Type
import nl.quanoro.country_data.model.Continent

/**
 * The Moshi adapters of the country register that need the app's context (declared nowhere in the sources; written
 * from WorldInitializer): a country is read from its name, alpha-2 and alpha-3 codes, continent and numeric code
 * (res/raw/countries), and its flag is the drawable named flag_<alpha-2 code>, 0 where the app has none.
 */
class ContextAdapterFactory(private val context: Context) : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (type == Country::class.java) CountryJsonAdapter(context) else null

    private class CountryJsonAdapter(private val context: Context) : JsonAdapter<Country>() {
        @SuppressLint("DiscouragedApi")
        override fun fromJson(reader: JsonReader): Country? {
            if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
            var name = ""
            var code = ""
            var alpha3Code = ""
            var continent = Continent.UNIVERSE
            var numericCode: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "name" -> name = reader.nextString()
                    "code" -> code = reader.nextString()
                    "alpha3Code" -> alpha3Code = reader.nextString()
                    "continent" -> continent = Continent.valueOf(reader.nextString())
                    "numericCode" -> numericCode = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            val flag = context.resources.getIdentifier("flag_" + code.lowercase(), "drawable", context.packageName)
            return Country(name, code, alpha3Code, continent, flag, numericCode)
        }

        override fun toJson(writer: JsonWriter, value: Country?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            writer.beginObject()
            writer.name("name").value(value.name)
            writer.name("code").value(value.code)
            writer.name("alpha3Code").value(value.alpha3Code)
            writer.name("continent").value(value.continent.name)
            writer.name("numericCode").value(value.numericCode)
            writer.endObject()
        }
    }
}
