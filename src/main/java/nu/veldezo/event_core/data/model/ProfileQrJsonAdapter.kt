/*
 * Converts ProfileQr to and from a JSON object with keys "id" and "pin". Since neither property
 * has a default, fromJson always calls the constructor directly, with no mask or reflection.
 * Unknown keys are skipped, and a repeated key keeps its last value.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonReader.Options

class ProfileQrJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileQr>() {
  val options: Options = Options.of("id", "pin")

  val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pin")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ProfileQr").append(')') }

  public override fun fromJson(reader: JsonReader): ProfileQr {
    var id: Long? = null
    var pin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null id fails here, during reading.
          id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        // pin may be absent or null and then stays null.
        1 -> pin = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "id" is only detected here, after the whole object has been consumed.
    return ProfileQr(
      id = id ?: throw missingProperty("id", "id", reader),
      pin = pin
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProfileQr?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)

    writer.name("pin")
    nullableStringAdapter.toJson(writer, value_.pin)

    writer.endObject()
  }
}
