/*
 * Reads and writes FollowingResponse as JSON through Moshi and keeps the Kotlin defaults for keys
 * the input leaves out. fromJson records which of its two keys it saw in a bit mask. Once the
 * object ends, it calls the plain constructor if both keys appeared, or else the defaults
 * constructor, which it caches. toJson writes both keys in order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class FollowingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FollowingResponse>() {

  private val options: JsonReader.Options =
    JsonReader.Options.of("linked_participant", "participants")

  private val participantAdapter = moshi.adapter<Participant?>(
    Participant::class.java,
    emptySet(),
    "linked_participant"
  )

  private val participantsAdapter = moshi.adapter<List<Participant>>(
    newParameterizedType(
      List::class.java,
      Participant::class.java
    ), emptySet(), "participants"
  )

  /**
   * Volatile so that a constructor found by one thread is seen by others. Racing first calls may
   * each look it up, and any result serves.
   */
  @Volatile
  private var constructorRef: Constructor<FollowingResponse>? = null

  override fun fromJson(reader: JsonReader): FollowingResponse {
    var participants: List<Participant>? = null
    // Every bit starts set, meaning "use the default", and reading a key clears its bit. Example:
    // if only participants is present, -1 and 2.inv() gives 0xFFFFFFFD, so bit 0 still asks for
    // linkedParticipant's default null.
    var mask0 = -1
    var linkedParticipant: Participant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          linkedParticipant = participantAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          participants = participantsAdapter.fromJson(reader)
            ?: throw unexpectedNull("participants", "participants", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC has bits 0 and 1 clear, so both keys were read and participants is non-null,
    // which makes the cast hold.
    return if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FollowingResponse(
        linkedParticipant,
        participants as List<Participant>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FollowingResponse> = this.constructorRef ?:
          FollowingResponse::class.java.getDeclaredConstructor(
              Participant::class.java,
              List::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults, and the final
      // null fills the marker parameter. A missing participants list arrives here as null and
      // becomes the empty default.
      localConstructor.newInstance(
          linkedParticipant,
          participants,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: FollowingResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linked_participant")
    participantAdapter.toJson(writer, value.linkedParticipant)
    writer.name("participants")
    participantsAdapter.toJson(writer, value.participants)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FollowingResponse)"
}
