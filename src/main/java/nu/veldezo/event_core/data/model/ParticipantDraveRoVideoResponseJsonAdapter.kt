/*
 * Reads and writes ParticipantDraveRoVideoResponse as a JSON object with the single key data,
 * whose array holds the elements.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("ALL")
public class ParticipantDraveRoVideoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ParticipantDraveRoVideoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The element type is passed as a parameterized List type, so Moshi supplies a list adapter that
   * hands each element to its adapter for DraveRoVideoResponseData.
   */
  private val listOfDataAdapter: JsonAdapter<List<DraveRoVideoResponseData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DraveRoVideoResponseData::class.java), emptySet(), "data")

  /**
   * Unknown keys are skipped, and a repeated data key keeps the last list. An empty array yields
   * an empty list, but a null or absent data throws, and the error names the property data_.
   */
  public override fun fromJson(reader: JsonReader): ParticipantDraveRoVideoResponse {
    var data: List<DraveRoVideoResponseData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ParticipantDraveRoVideoResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: ParticipantDraveRoVideoResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ParticipantDraveRoVideoResponse").append(')') }
}
