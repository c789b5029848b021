/*
 * Converts Currency to and from JSON for Moshi. fromJson matches each name to an option index,
 * rejects nulls for all four fields and skips unknown names. A bitmask records whether symbol
 * appeared. If it did, the constructor is called directly. Otherwise a reflected defaults
 * constructor is called, so the default symbol applies. toJson writes all four fields in a fixed
 * order.
 */
package nl.quanoro.country_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class CurrencyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Currency>() {
  /**
   * The option order fixes the indexes 0 to 3 that the when branches in fromJson match.
   */
  private val options: Options = Options.of("country", "name", "code", "symbol")

  /**
   * One non-null String adapter serves all four fields, because each is a String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  /**
   * Volatile makes a cached constructor visible to other threads; if two threads race, each looks
   * it up once and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<Currency>? = null

  override fun fromJson(reader: JsonReader): Currency {
    var country: String? = null
    var name: String? = null
    var code: String? = null
    var symbol: String? = null
    // All bits start set; bit 3 (value 8) marks symbol as defaulted, and a set bit tells the
    // defaults constructor to use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          country = stringAdapter.fromJson(reader) ?: throw unexpectedNull("country",
              "country", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code",
              reader)
        }
        3 -> {
          symbol = stringAdapter.fromJson(reader) ?: throw unexpectedNull("symbol", "symbol",
              reader)
          // Clear the default bit of "symbol", it was present in the JSON.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: symbol present gives -1 and 0xfffffff7 = 0xfffffff7, so this branch runs and symbol
    // is known non-null; without symbol the mask stays -1.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Currency(
          country = country ?: throw missingProperty("country", "country", reader),
          name = name ?: throw missingProperty("name", "name", reader),
          code = code ?: throw missingProperty("code", "code", reader),
          symbol = symbol as String
      )
    }
    val localConstructorRef = this.constructorRef
    val constructor: Constructor<Currency> = if (localConstructorRef == null) {
      // The defaults constructor takes the four Strings, then the int mask, then a marker
      // argument, matching the arguments passed below.
      this.constructorRef = Currency::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef!!
    } else {
      localConstructorRef
    }
    // With symbol absent it is null here, but its mask bit is still set, so the constructor uses
    // the default empty string.
    return constructor.newInstance(
        country ?: throw missingProperty("country", "country", reader),
        name ?: throw missingProperty("name", "name", reader),
        code ?: throw missingProperty("code", "code", reader),
        symbol,
        mask0,
        null
    ) as Currency
  }

  override fun toJson(writer: JsonWriter, value: Currency?) {
    // A null Currency is rejected, because this adapter writes only objects.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Currency").append(')')
    }
}
