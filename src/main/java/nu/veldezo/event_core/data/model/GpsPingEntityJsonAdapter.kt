/*
 * Converts GpsPingEntity objects to and from JSON objects with Moshi, using one key per
 * constructor property. The constructor gets one delegate adapter per value type from the given
 * Moshi, and fromJson and toJson reuse them; latitude, longitude and distanceFromStart share the
 * Double adapter. Reading stores each key's value in a nullable local, in whatever order the keys
 * arrive. It builds the entity only after the closing brace, so an absent key fails with
 * missingProperty and a JSON null fails with unexpectedNull. Writing always emits all eight keys
 * in a fixed order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonReader.Options
import java.time.ZonedDateTime

public class GpsPingEntityJsonAdapter(moshi: Moshi) : JsonAdapter<GpsPingEntity>() {
  /**
   * Each name's position in this table is its branch number in fromJson, so reordering or adding
   * names here means renumbering those when branches to match.
   */
  private val options: Options = Options.of("id", "userId", "participant", "latitude",
      "longitude", "speed", "timestamp", "distanceFromStart")

  /**
   * The last argument only names a property in Moshi's lookup error messages; the adapter itself
   * serves any primitive long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val participantAdapter: JsonAdapter<Participant> = moshi.adapter(Participant::class.java,
      emptySet(), "participant")

  /**
   * Shared by latitude, longitude and distanceFromStart, even though only the first of them is
   * named here.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "speed")

  /**
   * Moshi has no built-in adapter for java.time types, so the Moshi passed in must have one
   * registered for ZonedDateTime, or building this adapter fails.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "timestamp")

  /**
   * Expects the reader to be at an object, and keys may come in any order. A repeated key keeps
   * its last value, so {"id":7,"id":9,...} yields id 9.
   */
  public override fun fromJson(reader: JsonReader): GpsPingEntity {
    var id: Long? = null
    var userId: String? = null
    var participant: Participant? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var speed: Float? = null
    var timestamp: ZonedDateTime? = null
    var distanceFromStart: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the name is not in the table.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a key that is present fails at once with the reader's path, instead of
          // leaving the local unset.
          id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }

        1 -> {
          userId = userIdAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId",
              reader)
        }

        2 -> {
          participant = participantAdapter.fromJson(reader) ?: throw unexpectedNull("participant",
              "participant", reader)
        }

        3 -> {
          latitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("latitude", "latitude",
              reader)
        }

        4 -> {
          longitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("longitude",
              "longitude", reader)
        }

        5 -> {
          speed = floatAdapter.fromJson(reader) ?: throw unexpectedNull("speed", "speed", reader)
        }

        6 -> {
          timestamp = zonedDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("timestamp",
              "timestamp", reader)
        }

        7 -> {
          distanceFromStart = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("distanceFromStart",
              "distanceFromStart", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the presence checks below, so every key has been read
    // before any missing one is reported.
    reader.endObject()
    // A local that is still null here means its key never appeared. The arguments are checked in
    // the order written, so an object lacking only speed throws missingProperty for speed.
    return GpsPingEntity(
        id = id ?: throw missingProperty("id", "id", reader),
        userId = userId ?: throw missingProperty("userId", "userId", reader),
        participant = participant ?: throw missingProperty("participant", "participant", reader),
        latitude = latitude ?: throw missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw missingProperty("longitude", "longitude", reader),
        speed = speed ?: throw missingProperty("speed", "speed", reader),
        timestamp = timestamp ?: throw missingProperty("timestamp", "timestamp", reader),
        distanceFromStart = distanceFromStart ?: throw missingProperty("distanceFromStart",
            "distanceFromStart", reader)
    )
  }

  /**
   * Unlike fromJson, which never returns null, this rejects a null value; callers that need a JSON
   * null must wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: GpsPingEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are always written, in the options order, whatever order they were read in.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("userId")
    userIdAdapter.toJson(writer, value_.userId)
    writer.name("participant")
    participantAdapter.toJson(writer, value_.participant)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("speed")
    floatAdapter.toJson(writer, value_.speed)
    writer.name("timestamp")
    zonedDateTimeAdapter.toJson(writer, value_.timestamp)
    writer.name("distanceFromStart")
    doubleAdapter.toJson(writer, value_.distanceFromStart)
    writer.endObject()
  }

  /**
   * The capacity 35 equals the output length: 21 characters for the prefix with its opening
   * parenthesis, 13 for GpsPingEntity and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GpsPingEntity").append(')') } 
}
