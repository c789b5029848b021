/*
 * Converts LivePassing to and from a JSON object with snake_case names, using one delegate adapter
 * per value type taken from the given Moshi instance. fromJson accepts names in any order, matches
 * each by its index in options, and keeps each value in a nullable local; it builds the object
 * only after the closing brace. toJson writes all ten names in one fixed order. intAdapter serves
 * id, race_id and lap, and doubleAdapter serves speed and distance_from_start.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Duration
import java.time.ZonedDateTime

public class LivePassingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LivePassing>() {
  /**
   * The position of each name here is the branch number used in fromJson's when, so reordering
   * this list without renumbering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "participant",
      "passing_time", "speed", "timeline", "timeline_name", "race_id", "distance_from_start",
      "lap", "delayed_time")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val participantAdapter: JsonAdapter<Participant> =
      moshi.adapter(Participant::class.java, emptySet(), "participant")

  private val passingTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "passing_time")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "speed")

  private val timelineAdapter: JsonAdapter<TimingLoop> =
      moshi.adapter(TimingLoop::class.java, emptySet(), "timeline")

  /**
   * timeline_name and delayed_time are the only nullable properties, so their adapters are
   * declared nullable and their reads have no unexpectedNull check.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "timeline_name")

  private val durationAdapter: JsonAdapter<Duration?> = moshi.adapter(Duration::class.java,
      emptySet(), "delayed_time")

  override fun fromJson(reader: JsonReader): LivePassing {
    // Every local starts as null, so after the loop a null means the name never appeared. An
    // explicit JSON null for a required field is rejected earlier, inside the loop, by
    // unexpectedNull.
    var id: Int? = null
    var participant: Participant? = null
    var passingTime: ZonedDateTime? = null
    var speed: Double? = null
    var timeline: TimingLoop? = null
    var timelineName: String? = null
    var raceId: Int? = null
    var distanceFromStart: Double? = null
    var lap: Int? = null
    var delayedTime: Duration? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the earlier one and no error is
      // raised.
      when (reader.selectName(options)) {
        0 -> id =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> participant = participantAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("participant", "participant", reader)
        2 -> passingTime = passingTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("passing_time", "passing_time", reader)
        3 -> speed = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("speed", "speed",
            reader)
        4 -> timeline = timelineAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeline",
            "timeline", reader)
        // An absent timeline_name and an explicit null both end up as null.
        5 -> timelineName = stringAdapter.fromJson(reader)
        6 -> raceId =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("race_id", "race_id", reader)
        7 -> distanceFromStart = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("distance_from_start", "distance_from_start", reader)
        8 -> lap =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lap", "lap", reader)
        9 -> delayedTime = durationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in argument order, so the first absent one in this order is the
    // one reported. For example, JSON holding every name except race_id and lap fails with
    // missingProperty for race_id.
    return LivePassing(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        participant = participant ?: throw Util.missingProperty("participant", "participant", reader),
        passingTime = passingTime ?: throw Util.missingProperty("passing_time", "passing_time", reader),
        speed = speed ?: throw Util.missingProperty("speed", "speed", reader),
        timeline = timeline ?: throw Util.missingProperty("timeline", "timeline", reader),
        timelineName = timelineName,
        raceId = raceId ?: throw Util.missingProperty("race_id", "race_id", reader),
        distanceFromStart = distanceFromStart ?: throw Util.missingProperty("distance_from_start",
            "distance_from_start", reader),
        lap = lap ?: throw Util.missingProperty("lap", "lap", reader),
        delayedTime = delayedTime
    )
  }

  override fun toJson(writer: JsonWriter, value_: LivePassing?) {
    // A null LivePassing cannot be written by this adapter itself; the message points callers to
    // the nullSafe wrapper, which handles the null before delegating here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("participant")
    participantAdapter.toJson(writer, value_.participant)
    writer.name("passing_time")
    passingTimeAdapter.toJson(writer, value_.passingTime)
    writer.name("speed")
    doubleAdapter.toJson(writer, value_.speed)
    writer.name("timeline")
    timelineAdapter.toJson(writer, value_.timeline)
    writer.name("timeline_name")
    stringAdapter.toJson(writer, value_.timelineName)
    writer.name("race_id")
    intAdapter.toJson(writer, value_.raceId)
    writer.name("distance_from_start")
    doubleAdapter.toJson(writer, value_.distanceFromStart)
    writer.name("lap")
    intAdapter.toJson(writer, value_.lap)
    writer.name("delayed_time")
    durationAdapter.toJson(writer, value_.delayedTime)
    writer.endObject()
  }

  /**
   * 33 is the exact length of "GeneratedJsonAdapter(LivePassing)": 21 plus 11 plus 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LivePassing").append(')') }
}
