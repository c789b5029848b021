/*
 * Turns a JSON object with the keys event_id, id, participant_id and status into a
 * ParticipantDraveRoVideoRenderTaskResponse and back, and all four keys are required. Two Moshi
 * delegates do the value work: eventIdAdapter reads and writes both Int fields, and idAdapter does
 * the same for both String fields.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ALL")
public class ParticipantDraveRoVideoRenderTaskResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ParticipantDraveRoVideoRenderTaskResponse>() {
  /**
   * The order of keys here fixes the indices that selectName returns, and the when branches in
   * fromJson match on those indices. Reordering the keys means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_id", "id",
      "participant_id", "status")

  private val eventIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "eventId")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Keys may arrive in any order, and each one sets its nullable local; a repeated key keeps its
   * last value. An explicit JSON null throws at once, while a key that never appears throws only
   * after endObject. Example: {"id":"a","status":"done","event_id":3,"participant_id":7,"x":true}
   * skips x and yields eventId 3 and participantId 7.
   */
  public override fun fromJson(reader: JsonReader): ParticipantDraveRoVideoRenderTaskResponse {
    var eventId: Int? = null
    var id: String? = null
    var participantId: Int? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventId = eventIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
            "event_id", reader)
        1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> participantId = eventIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("participantId",
            "participant_id", reader)
        3 -> status = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ParticipantDraveRoVideoRenderTaskResponse(
        eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        participantId = participantId ?: throw Util.missingProperty("participantId", "participant_id",
            reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * The keys are always written in this fixed order, whatever order they were read in.
   */
  public override fun toJson(writer: JsonWriter,
      value: ParticipantDraveRoVideoRenderTaskResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_id")
    eventIdAdapter.toJson(writer, value.eventId)
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("participant_id")
    eventIdAdapter.toJson(writer, value.participantId)
    writer.name("status")
    idAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ParticipantDraveRoVideoRenderTaskResponse")
            .append(')') }
}
