/*
 * Converts Positions to and from a JSON object with the keys "gender" and "overall", both read and
 * written through one nullable Int adapter. fromJson records in a bit mask which keys arrived.
 * When both arrived it builds Positions directly. Otherwise it calls the synthetic
 * default-argument constructor Kotlin emits, found once by reflection and kept in constructorRef,
 * so that absent keys take the class's declared defaults.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options

class PositionsJsonAdapter(moshi: Moshi) : JsonAdapter<Positions>() {
  val options: Options = Options.of("gender", "overall")

  val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "gender")

  /**
   * 31 is the exact length of "GeneratedJsonAdapter(Positions)": 21 + 9 + 1.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Positions").append(')') }

  public override fun fromJson(reader: JsonReader): Positions {
    var gender: Int? = null
    var overall: Int? = null
    // Starts with every bit set. Bit 0 is cleared for gender and bit 1 for overall, even when the
    // value read is an explicit JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          gender = intAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          overall = intAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // selectName gives -1 for any name not in options, so unknown keys and their values are
          // discarded. A repeated known key simply overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All defaulted properties were present: use the primary constructor
    if (mask0 == -4) {
      return Positions(
        gender = gender,
        overall = overall
      )
    } else {
      val localConstructor: Constructor<Positions> = this.constructorRef ?:
          Positions::class.java.getDeclaredConstructor(Integer::class.javaObjectType,
          Integer::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in mask0 makes the matching parameter take its default, so the value passed
      // in that slot is ignored. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          gender,
          overall,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Positions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("gender")
    intAdapter.toJson(writer, value_.gender)

    writer.name("overall")
    intAdapter.toJson(writer, value_.overall)

    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<Positions>? = null
}
