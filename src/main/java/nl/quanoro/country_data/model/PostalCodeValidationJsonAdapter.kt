/*
 * Converts PostalCodeValidation to and from JSON for Moshi. A null or missing country fails the
 * read. regex accepts JSON null. Unknown names are skipped. Bit 1 of a mask records whether regex
 * appeared. If it did, the constructor is called directly. Otherwise the reflected defaults
 * constructor is looked up once, cached and called. toJson writes both fields, including a null
 * regex.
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

public class PostalCodeValidationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostalCodeValidation>() {
  private val options: Options = Options.of("country", "regex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  /**
   * This adapter accepts a JSON null for regex, unlike stringAdapter, which is used only for
   * country.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "regex")

  @Volatile
  private var constructorRef: Constructor<PostalCodeValidation>? = null

  override fun fromJson(reader: JsonReader): PostalCodeValidation {
    var country: String? = null
    var regex: String? = null
    // Bit 1 (value 2) marks regex as defaulted; all bits start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          country = stringAdapter.fromJson(reader) ?: throw unexpectedNull("country",
              "country", reader)
        }
        1 -> {
          // An explicit JSON null still clears the bit, so the constructor receives null as a
          // supplied value rather than using the default.
          regex = nullableStringAdapter.fromJson(reader)
          // Clear the default bit of "regex", it was present in the JSON.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: regex present gives -1 and 0xfffffffd = 0xfffffffd, so the constructor runs
    // directly; without regex the mask stays -1.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PostalCodeValidation(
          country = country ?: throw missingProperty("country", "country", reader),
          regex = regex
      )
    }
    val localConstructorRef = this.constructorRef
    val constructor: Constructor<PostalCodeValidation> = if (localConstructorRef == null) {
      // The defaults constructor takes country, regex, the int mask and a marker argument, in that
      // order.
      this.constructorRef = PostalCodeValidation::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef!!
    } else {
      localConstructorRef
    }
    // When regex was absent, its set mask bit makes the constructor apply the declared default of
    // null.
    return constructor.newInstance(
        country ?: throw missingProperty("country", "country", reader),
        regex,
        mask0,
        null
    ) as PostalCodeValidation
  }

  override fun toJson(writer: JsonWriter, value: PostalCodeValidation?) {
    // A null value is rejected, because this adapter writes only objects.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("regex")
    nullableStringAdapter.toJson(writer, value.regex)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PostalCodeValidation").append(')')
    }
}
