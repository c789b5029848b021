/*
 * Converts Application to and from a JSON object with the keys id and link_store_android. Unknown
 * keys are skipped. id is required and link_store_android may be null or missing. The toString
 * buffer of 33 is the exact length of "GeneratedJsonAdapter(Application)": 20 + 1 + 11 + 1.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ApplicationJsonAdapter(
   moshi: Moshi
) : JsonAdapter<Application>() {
   private val options: Options = Options.of("id", "link_store_android")

   private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

   private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "link_store_android")

   override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter")
      append('(')
      append("Application")
      append(')')
   }

   override fun fromJson(reader: JsonReader): Application {
      reader.beginObject()
      var id: Long? = null
      var linkStoreAndroid: String? = null
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            // An explicit "id": null fails here at once with unexpectedNull. Without this check a
            // null would leave id unset, and the read would end with the missing-property error
            // instead.
            0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

            1 -> linkStoreAndroid = stringAdapter.fromJson(reader)

            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // id is still null only if the key never appeared, and then missingProperty is thrown. An
      // absent link_store_android simply stays null.
      return Application(
         linkStoreAndroid = linkStoreAndroid,
         id = id ?: throw Util.missingProperty("id", "id", reader)
      )
   }

   override fun toJson(writer: JsonWriter, value_: Application?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      longAdapter.toJson(writer, value_.id)
      writer.name("link_store_android")
      stringAdapter.toJson(writer, value_.linkStoreAndroid)
      writer.endObject()
   }
}
