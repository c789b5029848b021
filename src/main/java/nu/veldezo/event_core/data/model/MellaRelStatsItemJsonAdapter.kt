/*
 * Reads and writes MellaRelStatsItem as JSON under the names sport, distance, start and end.
 * Because start and end have default values, fromJson records in mask1 which of them the JSON
 * supplied. When both were supplied it calls the constructor directly. Otherwise it calls a
 * constructor that also takes the mask and a marker, so that Kotlin applies the defaults for the
 * absent ones. That constructor is looked up reflectively once and cached in constructorRef.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

public class MellaRelStatsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MellaRelStatsItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sport", "distance", "start",
      "end")

  private val sportAdapter: JsonAdapter<Sport> = moshi.adapter(Sport::class.java, emptySet(),
      "sport")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "distance")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "start")

  /**
   * Volatile makes a constructor cached by one thread visible to the others. If two threads race,
   * each may do the same lookup, and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<MellaRelStatsItem>? = null

  override fun fromJson(reader: JsonReader): MellaRelStatsItem {
    var sport: Sport? = null
    var distance: Double? = null
    var start: ZonedDateTime? = null
    var end: ZonedDateTime? = null
    // All bits start set. Bit 2 (0x4) stands for start and bit 3 (0x8) for end, and clearing a bit
    // marks that parameter as supplied by the JSON.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sport =
            sportAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sport",
                "sport", reader)
        1 -> distance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
            "distance", reader)
        2 -> {
          start = zonedDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and 0x4.inv()
        }
        3 -> {
          end = zonedDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xc.inv() means bits 2 and 3 are both cleared, so both start and end were read, even if as
    // null. JSON with only start leaves mask1 at 0x4.inv(), which fails this test and takes the
    // default-filling path.
    if (mask1 == 0xc.inv()) {
      return MellaRelStatsItem(
          sport = sport ?: throw Util.missingProperty("sport", "sport", reader),
          distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
          start = start,
          end = end
      )
    }
    val localConstructor = this.constructorRef ?:
        MellaRelStatsItem::class.java.getDeclaredConstructor(Sport::class.java,
        Double::class.javaPrimitiveType, ZonedDateTime::class.java, ZonedDateTime::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // mask1 tells the constructor which parameters to replace with their defaults. The trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
        sport ?: throw Util.missingProperty("sport", "sport", reader),
        distance ?: throw Util.missingProperty("distance", "distance", reader),
        start,
        end,
        mask1,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MellaRelStatsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sport")
    sportAdapter.toJson(writer, value_.sport)
    writer.name("distance")
    doubleAdapter.toJson(writer, value_.distance)
    writer.name("start")
    zonedDateTimeAdapter.toJson(writer, value_.start)
    writer.name("end")
    zonedDateTimeAdapter.toJson(writer, value_.end)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MellaRelStatsItem").append(')') }
}
