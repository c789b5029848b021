/*
 * Moshi adapter converting ReplayPassing objects to and from JSON with eight snake_case keys.
 * Child adapters are resolved from the Moshi instance during construction, so that instance must
 * be able to adapt Duration and TimingLoopType or construction fails. fromJson accepts the keys in
 * any order and skips unknown ones. It builds the object only once every non-nullable field has
 * been seen. toJson writes all eight keys in the order declared here.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.Duration
import com.squareup.moshi.JsonReader.Options

public class ReplayPassingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReplayPassing>() {
  /**
   * The position of each name is the index selectName returns and the branch fromJson takes,
   * running from 0 for "participant_id" to 7 for "speed".
   */
  private val options: Options = Options.of("participant_id", "participant_name",
      "participant_avatar_url", "time_since_start", "timeline_id", "timeline_path_index",
      "timeline_type", "speed")

  /**
   * This Long adapter serves both participant_id and timeline_id, when reading and when writing.
   */
  private val participantIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "participant_id")

  private val participantNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "participant_name")

  /**
   * This is the only adapter here typed as nullable; "participant_avatar_url" may be null or
   * absent, and it then stays null without an error.
   */
  private val participantAvatarUrlAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "participant_avatar_url")

  private val timeSinceStartAdapter: JsonAdapter<Duration> = moshi.adapter(Duration::class.java,
      emptySet(), "time_since_start")

  private val timelinePathIndexAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "timeline_path_index")

  private val timelineTypeAdapter: JsonAdapter<TimingLoopType> =
      moshi.adapter(TimingLoopType::class.java, emptySet(), "timeline_type")

  private val speedAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "speed")

  /**
   * Each field starts as null, so after the loop a null means the key never appeared; an explicit
   * JSON null for a required field throws unexpectedNull at once, inside the loop.
   */
  public override fun fromJson(reader: JsonReader): ReplayPassing {
    var participantId: Long? = null
    var participantName: String? = null
    var participantAvatarUrl: String? = null
    var timeSinceStart: Duration? = null
    var timelineId: Long? = null
    var timelinePathIndex: Int? = null
    var timelineType: TimingLoopType? = null
    var speed: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> participantId = participantIdAdapter.fromJson(reader) ?: throw unexpectedNull("participant_id",
            "participant_id", reader)
        1 -> participantName = participantNameAdapter.fromJson(reader) ?: throw unexpectedNull("participant_name",
            "participant_name", reader)
        2 -> participantAvatarUrl = participantAvatarUrlAdapter.fromJson(reader)
        3 -> timeSinceStart = timeSinceStartAdapter.fromJson(reader) ?: throw unexpectedNull("time_since_start", "time_since_start", reader)
        4 -> timelineId = participantIdAdapter.fromJson(reader) ?: throw unexpectedNull("timeline_id",
            "timeline_id", reader)
        5 -> timelinePathIndex = timelinePathIndexAdapter.fromJson(reader) ?: throw unexpectedNull("timeline_path_index", "timeline_path_index", reader)
        6 -> timelineType = timelineTypeAdapter.fromJson(reader) ?: throw unexpectedNull("timeline_type", "timeline_type", reader)
        7 -> speed = speedAdapter.fromJson(reader) ?: throw unexpectedNull("speed", "speed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Any required key still null after this point throws missingProperty; for example, an object
    // lacking "speed" fails even when the other seven keys are present.
    reader.endObject()
    return ReplayPassing(
        participantId = participantId ?: throw missingProperty("participant_id", "participant_id",
            reader),
        participantName = participantName ?: throw missingProperty("participant_name",
            "participant_name", reader),
        participantAvatarUrl = participantAvatarUrl,
        timeSinceStart = timeSinceStart ?: throw missingProperty("time_since_start",
            "time_since_start", reader),
        timelineId = timelineId ?: throw missingProperty("timeline_id", "timeline_id", reader),
        timelinePathIndex = timelinePathIndex ?: throw missingProperty("timeline_path_index",
            "timeline_path_index", reader),
        timelineType = timelineType ?: throw missingProperty("timeline_type", "timeline_type", reader),
        speed = speed ?: throw missingProperty("speed", "speed", reader),
    )
  }

  /**
   * Keys are written in a fixed order whatever order they were read in, and a null avatar URL is
   * passed to its adapter rather than being left out.
   */
  public override fun toJson(writer: JsonWriter, value_: ReplayPassing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("participant_id")
    participantIdAdapter.toJson(writer, value_.participantId)

    writer.name("participant_name")
    participantNameAdapter.toJson(writer, value_.participantName)
    writer.name("participant_avatar_url")
    participantAvatarUrlAdapter.toJson(writer, value_.participantAvatarUrl)
    writer.name("time_since_start")
    timeSinceStartAdapter.toJson(writer, value_.timeSinceStart)
    writer.name("timeline_id")
    participantIdAdapter.toJson(writer, value_.timelineId)

    writer.name("timeline_path_index")
    timelinePathIndexAdapter.toJson(writer, value_.timelinePathIndex)

    writer.name("timeline_type")
    timelineTypeAdapter.toJson(writer, value_.timelineType)
    writer.name("speed")
    speedAdapter.toJson(writer, value_.speed)
    writer.endObject()
  }

  /**
   * 35 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 13 for
   * "ReplayPassing" and 1 for ")".
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ReplayPassing").append(')') }
}
