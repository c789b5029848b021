/*
 * Converts the JSON object for a message to and from MessageDto, requiring all five keys and
 * ignoring any others. Each property has its own adapter, fetched from Moshi when this adapter is
 * built. fromJson collects values in nullable locals as keys arrive in any order, then builds the
 * DTO once the object closes. toJson writes the same five keys in a fixed order, with "created_at"
 * last.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.ZonedDateTime
import java.util.UUID
import nu.veldezo.event_core.data.model.MessageVisibility
import com.squareup.moshi.JsonReader.Options

@Suppress("UNCHECKED_CAST")
class MessageDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageDto>() {
  /**
   * Indices 0 to 4 in this list must match the when branches in fromJson.
   */
  private val options: Options = Options.of("id", "message", "profile",
      "visibility", "created_at")

  /**
   * Moshi has no built-in adapter for UUID or ZonedDateTime. The Moshi instance passed in must
   * already hold adapters for both, or building this adapter fails.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val profileAdapter: JsonAdapter<MessageProfileDto> =
      moshi.adapter(MessageProfileDto::class.java, emptySet(), "profile")

  private val visibilityAdapter: JsonAdapter<MessageVisibility> =
      moshi.adapter(MessageVisibility::class.java, emptySet(), "visibility")

  /**
   * The text format accepted for "created_at" is set by that registered adapter, not here.
   */
  private val createdAtAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

  override fun fromJson(reader: JsonReader): MessageDto {
    var id: UUID? = null
    var message: String? = null
    var profile: MessageProfileDto? = null
    var visibility: MessageVisibility? = null
    var createdAt: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null for any key throws at once, naming both the Kotlin property and the JSON key,
        // such as createdAt and created_at.
        0 -> id = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message",
            reader)
        2 -> profile = profileAdapter.fromJson(reader) ?: throw unexpectedNull("profile", "profile",
            reader)
        3 -> visibility = visibilityAdapter.fromJson(reader) ?: throw unexpectedNull("visibility",
            "visibility", reader)
        4 -> createdAt = createdAtAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt",
            "created_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with every key but "visibility" completes the loop, then fails on the
    // visibility line with a missing-property error.
    return MessageDto(
        id = id ?: throw missingProperty("id", "id", reader),
        message = message ?: throw missingProperty("message", "message", reader),
        profile = profile ?: throw missingProperty("profile", "profile", reader),
        visibility = visibility ?: throw missingProperty("visibility", "visibility", reader),
        createdAt = createdAt ?: throw missingProperty("createdAt", "created_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MessageDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    uuidAdapter.toJson(writer, value.id)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("profile")
    profileAdapter.toJson(writer, value.profile)
    writer.name("visibility")
    visibilityAdapter.toJson(writer, value.visibility)
    writer.name("created_at")
    createdAtAdapter.toJson(writer, value.createdAt)
    writer.endObject()
  }

  /**
   * 32 is 21 characters of prefix, 10 for MessageDto and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MessageDto").append(')') }
}
