/*
 * Reads and writes Gender as its bare key string, turning JSON null into OTHER on read.
 */
package nu.veldezo.shared.data.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class GenderJsonAdapter : JsonAdapter<Gender>() {
    @FromJson
    override fun fromJson(reader: JsonReader): Gender {
        if (reader.peek() == JsonReader.Token.NULL) {
            // The null token has to be consumed, or the reader stays stuck on it.
            reader.nextNull<Unit>()
            return Gender.OTHER
        }
        return Gender.fromKey(reader.nextString())
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Gender?) {
        // A null Gender writes JSON null.
        writer.value(value?.key)
    }
}
