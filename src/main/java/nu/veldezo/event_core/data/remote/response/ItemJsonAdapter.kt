/*
 * Maps the JSON form of Item, which uses the snake_case key "created_at", to and from the Kotlin
 * class. fromJson scans keys in any order into nullable locals, indexed by their position in
 * options. Only after the whole object is read does it check that all five were present. toJson
 * always writes all five keys in a fixed order. The three String fields share one adapter, while
 * profile and visibility each get their own.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonReader.Options

@Suppress("UNCHECKED_CAST")
class ItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Item>() {
  /**
   * Each name's position here is the index matched in fromJson's when branches. Reordering this
   * list without renumbering those branches would store values into the wrong fields.
   */
  private val options: Options = Options.of("created_at", "id", "message",
      "profile", "visibility")

  /**
   * Used for createdAt, id and message alike, so createdAt stays an unparsed string.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val profileAdapter: JsonAdapter<Profile> = moshi.adapter(Profile::class.java, emptySet(),
      "profile")

  /**
   * Read through Moshi's Int adapter, so a fractional value such as 1.5, or one beyond Int range,
   * fails the read.
   */
  private val visibilityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "visibility")

  override fun fromJson(reader: JsonReader): Item {
    var createdAt: String? = null
    var id: String? = null
    var message: String? = null
    var profile: Profile? = null
    var visibility: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate key simply overwrites the earlier value; a JSON null throws at once, naming
        // both the Kotlin property and the JSON key.
        0 -> createdAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt",
            "created_at", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message",
            reader)
        3 -> profile = profileAdapter.fromJson(reader) ?: throw unexpectedNull("profile", "profile",
            reader)
        4 -> visibility = visibilityAdapter.fromJson(reader) ?: throw unexpectedNull("visibility",
            "visibility", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"a","message":"m","profile":{...},"visibility":0} has no "created_at". It
    // passes the loop and throws here, naming created_at.
    return Item(
        createdAt = createdAt ?: throw missingProperty("createdAt", "created_at", reader),
        id = id ?: throw missingProperty("id", "id", reader),
        message = message ?: throw missingProperty("message", "message", reader),
        profile = profile ?: throw missingProperty("profile", "profile", reader),
        visibility = visibility ?: throw missingProperty("visibility", "visibility", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Item?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created_at")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("profile")
    profileAdapter.toJson(writer, value.profile)
    writer.name("visibility")
    visibilityAdapter.toJson(writer, value.visibility)
    writer.endObject()
  }

  /**
   * 26 is 21 characters of prefix, 4 for Item and the parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Item").append(')') }
}
