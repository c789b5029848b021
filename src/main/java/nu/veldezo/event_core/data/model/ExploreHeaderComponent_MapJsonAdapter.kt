/*
 * Converts ExploreHeaderComponent.Map to and from a JSON object with ten snake_case keys, where
 * the first key is race. The constructor takes one adapter per value type from Moshi. fromJson
 * collects keys in any order into locals and then calls the constructor. toJson emits all ten keys
 * in a fixed order. Only button_title is required and non-null; race and the other eight fields
 * become null when absent or null.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

/**
 * JsonAdapter for [ExploreHeaderComponent.Map].
 */
public class ExploreHeaderComponent_MapJsonAdapter : JsonAdapter<ExploreHeaderComponent.Map> {
  /**
   * Positions here are the branch numbers in fromJson, from race at 0 to url at 9, so the list and
   * the branches must change together.
   */
  private val options: Options = Options.of("race", "title", "subtitle",
      "icon", "icon_color", "text_color", "background_color", "button_title", "action", "url")

  /**
   * Race is read as nullable, so a missing or null race yields a Map with race set to null rather
   * than an error.
   */
  private val nullableRaceAdapter: JsonAdapter<Race?>

  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableIconAdapter: JsonAdapter<Icon?>

  private val nullableHeaderButtonColorAdapter: JsonAdapter<HeaderButtonColor?>

  /**
   * Used only for button_title, whose null value or absence is rejected.
   */
  private val stringAdapter: JsonAdapter<String>

  private val nullableButtonActionAdapter: JsonAdapter<ButtonAction?>

  public constructor(moshi: Moshi) {
    nullableRaceAdapter = moshi.adapter(Race::class.java, emptySet(), "race")
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
    nullableIconAdapter = moshi.adapter(Icon::class.java, emptySet(), "icon")
    nullableHeaderButtonColorAdapter = moshi.adapter(HeaderButtonColor::class.java, emptySet(),
        "icon_color")
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "button_title")
    nullableButtonActionAdapter = moshi.adapter(ButtonAction::class.java, emptySet(), "action")
  }

  /**
   * 48 equals the length of the text built: a 21-character prefix, the 26-character type name and
   * a closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ExploreHeaderComponent.Map").append(')')
    }

  override fun fromJson(reader: JsonReader): ExploreHeaderComponent.Map {
    var race: Race? = null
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
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> race = nullableRaceAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> subtitle = nullableStringAdapter.fromJson(reader)
        3 -> icon = nullableIconAdapter.fromJson(reader)
        4 -> iconColor = nullableHeaderButtonColorAdapter.fromJson(reader)
        5 -> textColor = nullableHeaderButtonColorAdapter.fromJson(reader)
        6 -> backgroundColor = nullableHeaderButtonColorAdapter.fromJson(reader)
        // A JSON null for button_title fails here; a button_title that never appears fails after
        // the loop, at the constructor call.
        7 -> buttonTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button_title", "button_title", reader)
        8 -> action = nullableButtonActionAdapter.fromJson(reader)
        9 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together step over an unrecognised key and its entire value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"race":null,"button_title":"Go"} yields a Map whose fields are all null except
    // buttonTitle, which is "Go".
    return ExploreHeaderComponent.Map(
        race = race,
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
   * Writes keys in declaration order whatever the input order was; a null argument throws instead
   * of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ExploreHeaderComponent.Map?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("race")
    nullableRaceAdapter.toJson(writer, value_.race)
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
