/*
 * Converts PoiCache to and from a JSON object with the keys eventId, raceId and pois; raceId and
 * pois are required. A missing eventId takes the data class default. mask0 records whether eventId
 * appeared, and that choice picks either the plain constructor or Kotlin's default-argument
 * constructor, found once by reflection.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ALL")
public class PoiCacheJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PoiCache>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventId", "raceId",
      "pois")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "eventId")

  private val poisAdapter: JsonAdapter<List<Poi>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Poi::class.java), emptySet(), "pois")

  @Volatile
  private var constructorRef: Constructor<PoiCache>? = null

  public override fun fromJson(reader: JsonReader): PoiCache {
    // Starts at 0 instead of null because the reflective constructor needs a primitive here even
    // when the default replaces it.
    var eventId: Long = 0
    var raceId: Long? = null
    var pois: List<Poi>? = null
    // Each set bit marks a parameter whose default the constructor should use. The value -1 starts
    // with every bit set, and bit 0 stands for eventId.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eventId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "eventId",
              reader)
          // eventId was present, so its default value is not needed
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> raceId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("raceId", "raceId",
            reader)
        2 -> pois = poisAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pois", "pois", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The values are equal only when eventId was read. Example: {"raceId":5,"pois":[]} leaves
    // mask0 at -1, so the else branch passes eventId 0 with bit 0 set and the default is used.
    // Adding "eventId":9 gives 0xfffffffe and the direct call.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return PoiCache(
          eventId = eventId,
          raceId = raceId ?: throw Util.missingProperty("raceId", "raceId", reader),
          pois = pois ?: throw Util.missingProperty("pois", "pois", reader)
      )
    } else {
      // Falls back to the synthetic constructor so the default eventId is applied
      val constructorRef = this.constructorRef ?:
          PoiCache::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return constructorRef.newInstance(
          eventId,
          raceId ?: throw Util.missingProperty("raceId", "raceId", reader),
          pois ?: throw Util.missingProperty("pois", "pois", reader),
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  /**
   * eventId is always written, so output read back here takes the direct constructor.
   */
  public override fun toJson(writer: JsonWriter, value: PoiCache?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventId")
    longAdapter.toJson(writer, value.eventId)
    writer.name("raceId")
    longAdapter.toJson(writer, value.raceId)
    writer.name("pois")
    poisAdapter.toJson(writer, value.pois)
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PoiCache").append(')') }
}
