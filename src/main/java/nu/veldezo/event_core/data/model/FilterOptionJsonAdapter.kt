/*
 * Converts FilterOption to and from JSON while honouring the Kotlin default values on its
 * constructor. fromJson reads keys in any order and clears a bit in mask0 for each of the seven
 * defaulted parameters it sees. If all seven were seen, it calls the primary constructor directly.
 * Otherwise it calls the defaults constructor by reflection and passes the mask, so absent
 * parameters take their defaults. key, input_type and order are rejected when null or missing, and
 * toJson writes all ten keys in a fixed order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor

/**
 * ```
 * Generated JsonAdapter for [FilterOption].
 * ```
 */
public class FilterOptionJsonAdapter : JsonAdapter<FilterOption> {
  /**
   * Index positions double as bit positions in mask0: title is 1 and clears 0x2, while screen is 8
   * and clears 0x100.
   */
  private val options: Options = Options.of("key", "title", "placeholder",
      "input_type", "options", "min_value", "max_value", "button_title", "screen", "order")

  private val stringAdapter: JsonAdapter<String>

  private val nullableStringAdapter: JsonAdapter<String?>

  private val filterTypeAdapter: JsonAdapter<FilterType>

  private val nullableListOfTextOptionAdapter: JsonAdapter<List<TextOption>?>

  /**
   * One boxed Double adapter serves both min_value and max_value; javaObjectType requests
   * java.lang.Double so null can be held.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?>

  private val nullableFilterScreenTypeAdapter: JsonAdapter<FilterScreenType?>

  /**
   * Non-null Int adapter for order, so a JSON null throws rather than becoming 0.
   */
  private val intAdapter: JsonAdapter<Int>

  /**
   * Caches the reflective constructor lookup across calls. Volatile makes a stored value visible
   * to other threads; concurrent first calls may each look it up, and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<FilterOption>? = null

  public constructor(moshi: Moshi) {
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "key")
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
    filterTypeAdapter = moshi.adapter(FilterType::class.java, emptySet(), "input_type")
    nullableListOfTextOptionAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
        TextOption::class.java), emptySet(), "options")
    nullableDoubleAdapter = moshi.adapter(Double::class.javaObjectType, emptySet(), "min_value")
    nullableFilterScreenTypeAdapter = moshi.adapter(FilterScreenType::class.java, emptySet(),
        "screen")
    intAdapter = moshi.adapter(Int::class.java, emptySet(), "order")
  }

  /**
   * Capacity 34 is the exact length built: 21 for the prefix, 12 for the type name, 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FilterOption").append(')')
    }

  override fun fromJson(reader: JsonReader): FilterOption {
    var key: String? = null
    var title: String? = null
    var placeholder: String? = null
    var inputType: FilterType? = null
    var options: List<TextOption>? = null
    var minValue: Double? = null
    var maxValue: Double? = null
    var buttonTitle: String? = null
    var screen: FilterScreenType? = null
    var order: Int? = null
    // Starts with all 32 bits set, meaning every parameter takes its default. Each defaulted
    // branch clears its bit once the key is read, even when the value read is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          // 0xfffffffd is every bit except bit 1, the position of title.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          placeholder = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> inputType = filterTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("input_type",
            "input_type", reader)
        4 -> {
          options = nullableListOfTextOptionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          minValue = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          maxValue = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          buttonTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          screen = nullableFilterScreenTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe09 is -1 with bits 1, 2, 4, 5, 6, 7 and 8 cleared (0x1F6 in total). Only bits 0, 3
    // and 9 remain, for key, input_type and order, which have no defaults and never touch the
    // mask. Equality therefore means every defaulted key appeared.
    if (mask0 == 0xfffffe09.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FilterOption(
          key = key ?: throw Util.missingProperty("key", "key", reader),
          title = title,
          placeholder = placeholder,
          inputType = inputType ?: throw Util.missingProperty("input_type", "input_type", reader),
          options = options,
          minValue = minValue,
          maxValue = maxValue,
          buttonTitle = buttonTitle,
          screen = screen,
          order = order ?: throw Util.missingProperty("order", "order", reader)
          )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<FilterOption> = this.constructorRef ?:
        FilterOption::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, FilterType::class.java, List::class.java, Double::class.javaObjectType,
            Double::class.javaObjectType, String::class.java, FilterScreenType::class.java, Int::class.java,
            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored so later calls skip getDeclaredConstructor. The looked-up signature is the ten
        // property types, then an Int for the mask, then the marker type.
        this.constructorRef = it
    }
    // Example: {"key":"k","input_type":"slider","order":2} leaves mask0 at -1, so all seven
    // defaulted parameters become null. The trailing null fills the marker parameter, and the
    // required fields are still checked before the call.
    return localConstructor.newInstance(
        key ?: throw Util.missingProperty("key", "key", reader),
        title,
        placeholder,
        inputType ?: throw Util.missingProperty("input_type", "input_type", reader),
        options,
        minValue,
        maxValue,
        buttonTitle,
        screen,
        order ?: throw Util.missingProperty("order", "order", reader),
        mask0,
        null
    )
  }

  /**
   * Writes all ten keys, optional ones included, in declaration order.
   */
  override fun toJson(writer: JsonWriter, value_: FilterOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.name("input_type")
    filterTypeAdapter.toJson(writer, value_.inputType)
    writer.name("options")
    nullableListOfTextOptionAdapter.toJson(writer, value_.options)
    writer.name("min_value")
    nullableDoubleAdapter.toJson(writer, value_.minValue)
    writer.name("max_value")
    nullableDoubleAdapter.toJson(writer, value_.maxValue)
    writer.name("button_title")
    nullableStringAdapter.toJson(writer, value_.buttonTitle)
    writer.name("screen")
    nullableFilterScreenTypeAdapter.toJson(writer, value_.screen)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
