/*
 * Converts ExploreHeaderComponent.Image to and from a JSON object with ten snake_case keys. The
 * constructor gets one adapter per value type from Moshi. fromJson gathers the keys into locals in
 * whatever order they arrive and then builds the object. toJson writes the same ten keys back in a
 * fixed order. image_url and button_title must be present and non-null; the other eight fields
 * become null when absent.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

/**
 * JsonAdapter for [ExploreHeaderComponent.Image].
 */
public class ExploreHeaderComponent_ImageJsonAdapter : JsonAdapter<ExploreHeaderComponent.Image> {
  /**
   * A key's position in this list is the number selectName returns, so each position must match
   * its branch in fromJson; inserting a key means renumbering every branch after it.
   */
  private val options: Options = Options.of("image_url", "title",
      "subtitle", "icon", "icon_color", "text_color", "background_color", "button_title", "action",
      "url")

  /**
   * Shared by image_url and button_title, the two values that must be non-null strings; title,
   * subtitle and url use the nullable string adapter.
   */
  private val stringAdapter: JsonAdapter<String>

  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableIconAdapter: JsonAdapter<Icon?>

  /**
   * One adapter serves icon_color, text_color and background_color, since all three hold
   * HeaderButtonColor.
   */
  private val nullableHeaderButtonColorAdapter: JsonAdapter<HeaderButtonColor?>

  private val nullableButtonActionAdapter: JsonAdapter<ButtonAction?>

  public constructor(moshi: Moshi) {
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "image_url")
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
    nullableIconAdapter = moshi.adapter(Icon::class.java, emptySet(), "icon")
    nullableHeaderButtonColorAdapter = moshi.adapter(HeaderButtonColor::class.java, emptySet(),
        "icon_color")
    nullableButtonActionAdapter = moshi.adapter(ButtonAction::class.java, emptySet(), "action")
  }

  /**
   * Capacity 50 is the exact length built: a 21-character prefix, the 28-character type name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ExploreHeaderComponent.Image").append(')')
    }

  override fun fromJson(reader: JsonReader): ExploreHeaderComponent.Image {
    var imageUrl: String? = null
    var title: String? = null
    var subtitle: String? = null
    var icon: Icon? = null
    var iconColor: HeaderButtonColor? = null
    var textColor: HeaderButtonColor? = null
    var backgroundColor: HeaderButtonColor? = null
    var buttonTitle: String? = null
    var action: ButtonAction? = null
    var url: String? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for image_url throws here at once; a key that never appears is
        // caught only after the loop, by missingProperty.
        0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("image_url", "image_url", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> subtitle = nullableStringAdapter.fromJson(reader)
        3 -> icon = nullableIconAdapter.fromJson(reader)
        4 -> iconColor = nullableHeaderButtonColorAdapter.fromJson(reader)
        5 -> textColor = nullableHeaderButtonColorAdapter.fromJson(reader)
        6 -> backgroundColor = nullableHeaderButtonColorAdapter.fromJson(reader)
        7 -> buttonTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button_title", "button_title", reader)
        8 -> action = nullableButtonActionAdapter.fromJson(reader)
        9 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so extra keys
          // are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked in argument order, so {"title":"A"} reports image_url as
    // missing before button_title.
    return ExploreHeaderComponent.Image(
        imageUrl = imageUrl ?: throw Util.missingProperty("image_url", "image_url", reader),
        title = title,
        subtitle = subtitle,
        icon = icon,
        iconColor = iconColor,
        textColor = textColor,
        backgroundColor = backgroundColor,
        buttonTitle = buttonTitle ?: throw Util.missingProperty("button_title", "button_title", reader),
        action = action,
        url = url
        )
  }

  /**
   * Key order is fixed by these calls, not by the order read; null optional values go through
   * their nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: ExploreHeaderComponent.Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("icon")
    nullableIconAdapter.toJson(writer, value_.icon)
    writer.name("icon_color")
    nullableHeaderButtonColorAdapter.toJson(writer, value_.iconColor)
    writer.name("text_color")
    nullableHeaderButtonColorAdapter.toJson(writer, value_.textColor)
    writer.name("background_color")
    nullableHeaderButtonColorAdapter.toJson(writer, value_.backgroundColor)
    writer.name("button_title")
    stringAdapter.toJson(writer, value_.buttonTitle)
    writer.name("action")
    nullableButtonActionAdapter.toJson(writer, value_.action)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
