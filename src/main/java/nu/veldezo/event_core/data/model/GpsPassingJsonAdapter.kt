/*
 * Converts GpsPassing to and from JSON with Moshi; all three keys are required. fromJson matches
 * each key to its table index, reads both ids through one shared Long adapter and the time through
 * the ZonedDateTime adapter the Moshi instance holds, and skips unknown keys. It constructs the
 * value after the object ends, and toJson writes the keys in table order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.ZonedDateTime

class GpsPassingJsonAdapter(moshi: Moshi) : JsonAdapter<GpsPassing>() {

  private val options: JsonReader.Options =
    JsonReader.Options.of("timeline_id", "participant_id", "passing_time")

  private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "timeline_id")

  /**
   * Moshi has no built-in ZonedDateTime support, so the Moshi instance passed in needs an adapter
   * for it registered.
   */
  private val zonedDateTimeAdapter =
    moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "passing_time")

  override fun fromJson(reader: JsonReader): GpsPassing {
    var timelineId: Long? = null
    var participantId: Long? = null
    var passingTime: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null timeline_id, participant_id or passing_time throws on the spot. An absent one
        // throws missingProperty after endObject, naming the first missing key in the order
        // timeline_id, participant_id, passing_time.
        0 ->
          timelineId = longAdapter.fromJson(reader)
            ?: throw unexpectedNull("timeline_id", "timeline_id", reader)
        1 ->
          participantId = longAdapter.fromJson(reader)
            ?: throw unexpectedNull("participant_id", "participant_id", reader)
        2 ->
          passingTime = zonedDateTimeAdapter.fromJson(reader)
            ?: throw unexpectedNull("passing_time", "passing_time", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GpsPassing(
      timelineId = timelineId
        ?: throw missingProperty("timeline_id", "timeline_id", reader),
      participantId = participantId
        ?: throw missingProperty("participant_id", "participant_id", reader),
      passingTime = passingTime
        ?: throw missingProperty("passing_time", "passing_time", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GpsPassing?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeline_id")
    longAdapter.toJson(writer, value.timelineId)
    writer.name("participant_id")
    longAdapter.toJson(writer, value.participantId)
    writer.name("passing_time")
    zonedDateTimeAdapter.toJson(writer, value.passingTime)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GpsPassing)"
}
