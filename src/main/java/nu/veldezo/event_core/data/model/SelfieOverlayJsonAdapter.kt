/*
 * Moshi adapter for SelfieOverlay with the keys "id", "name", "image_url" and "dynamic", resolving
 * its child adapters from the Moshi instance during construction. fromJson reads the keys in any
 * order and skips unknown ones. id, name and image_url are required, while dynamic may be absent.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonReader.Options

public class SelfieOverlayJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SelfieOverlay>() {
  private val options: Options = Options.of("id", "name", "image_url", "dynamic")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * One String adapter is shared by name and image_url, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val dynamicAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "dynamic")

  public override fun fromJson(reader: JsonReader): SelfieOverlay {
    var id: Long? = null
    var name: String? = null
    var imageUrl: String? = null
    // Starting at false rather than null makes a missing "dynamic" key decode as false; only an
    // explicit null throws.
    var dynamic_: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("image_url",
            "image_url", reader)
        3 -> dynamic_ = dynamicAdapter.fromJson(reader) ?: throw unexpectedNull("dynamic_",
            "dynamic", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id, name or image_url throws missingProperty here; for example,
    // {"id":1,"name":"x"} fails on image_url.
    return SelfieOverlay(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        imageUrl = imageUrl ?: throw missingProperty("image_url", "image_url", reader),
        dynamic = dynamic_ ?: false,
    )
  }

  /**
   * All four keys are always written, including dynamic when it is false.
   */
  public override fun toJson(writer: JsonWriter, value_: SelfieOverlay?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("dynamic")
    dynamicAdapter.toJson(writer, value_.dynamic)
    writer.endObject()
  }

  /**
   * 35 equals the output length: 21 characters for "GeneratedJsonAdapter(", 13 for "SelfieOverlay"
   * and 1 for ")".
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SelfieOverlay").append(')') }
}
