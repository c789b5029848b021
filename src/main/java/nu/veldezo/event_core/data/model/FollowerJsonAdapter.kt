/*
 * Converts between JSON objects and Follower values with Moshi. fromJson walks the object's keys
 * once, matching each against the option table by index and skipping any other key, then builds
 * the Follower after the object closes. toJson writes the five keys back in table order. One Long
 * adapter serves id and one String adapter serves all four text fields.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FollowerJsonAdapter(moshi: Moshi) : JsonAdapter<Follower>() {

  /**
   * The index that selectName returns from this table picks the branch in fromJson, so adding or
   * reordering a name means changing the when cases too.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("id", "first_name", "last_name", "avatar_url", "event_name")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "first_name")

  override fun fromJson(reader: JsonReader): Follower {
    var id: Long? = null
    var firstName: String? = null
    var lastName: String? = null
    var avatarUrl: String? = null
    var eventName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id fails here at once, while an absent id fails only after endObject. A
        // repeated key overwrites the earlier value.
        0 ->
          id = idAdapter.fromJson(reader)
            ?: throw unexpectedNull("id", "id", reader)
        1 -> firstName = stringAdapter.fromJson(reader)
        2 -> lastName = stringAdapter.fromJson(reader)
        3 -> avatarUrl = stringAdapter.fromJson(reader)
        4 -> eventName = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Follower(
      id = id
        ?: throw missingProperty("id", "id", reader),
      firstName = firstName,
      lastName = lastName,
      avatarUrl = avatarUrl,
      eventName = eventName,
    )
  }

  override fun toJson(writer: JsonWriter, value: Follower?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("avatar_url")
    stringAdapter.toJson(writer, value.avatarUrl)
    writer.name("event_name")
    stringAdapter.toJson(writer, value.eventName)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Follower)"
}
