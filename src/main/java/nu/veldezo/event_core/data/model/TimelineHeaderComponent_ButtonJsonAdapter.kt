/*
 * Reads and writes a TimelineHeaderComponent.Button as a JSON object with Moshi. fromJson walks
 * the keys once, matches each by its position in options and passes the value to the adapter for
 * that field's type. toJson writes all seven keys back in the same fixed order. The adapters are
 * fetched from the Moshi instance once, at construction, and reused on every call. Only
 * button_title must be present and non-null.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonReader.Options

class TimelineHeaderComponent_ButtonJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineHeaderComponent.Button>() {
    /**
     * selectName returns the index of the name in this list, so the order here must stay paired
     * with the when branches in fromJson. Reordering one without the other fills the wrong field
     * without any error.
     */
    public val options: Options = Options.of(
            "icon",
            "icon_color",
            "text_color",
            "background_color",
            "button_title",
            "action",
            "url"
    )

    public val iconAdapter: JsonAdapter<Icon?> = moshi.adapter<Icon?>(Icon::class.java, emptySet(),
            "icon")

    /**
     * Also serves text_color and background_color, because all three fields share the
     * HeaderButtonColor? type.
     */
    public val iconColorAdapter: JsonAdapter<HeaderButtonColor?> =
            moshi.adapter<HeaderButtonColor?>(HeaderButtonColor::class.java, emptySet(),
            "icon_color")

    public val buttonTitleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "button_title")

    public val actionAdapter: JsonAdapter<ButtonAction?> = moshi.adapter<ButtonAction?>(ButtonAction::class.java,
            emptySet(), "action")

    public val urlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "url")

    override fun fromJson(reader: JsonReader): TimelineHeaderComponent.Button {
        reader.beginObject()
        var icon: Icon? = null
        var iconColor: HeaderButtonColor? = null
        var textColor: HeaderButtonColor? = null
        var backgroundColor: HeaderButtonColor? = null
        var buttonTitle: String? = null
        var action: ButtonAction? = null
        var url: String? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon = iconAdapter.fromJson(reader)
                1 -> iconColor = iconColorAdapter.fromJson(reader)
                2 -> textColor = iconColorAdapter.fromJson(reader)
                3 -> backgroundColor = iconColorAdapter.fromJson(reader)
                // An explicit null throws here, while a missing key is only caught after the loop,
                // so the two cases raise different errors.
                4 -> buttonTitle = buttonTitleAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "button_title", "button_title", reader)
                5 -> action = actionAdapter.fromJson(reader)
                6 -> url = urlAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed along with its value, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TimelineHeaderComponent.Button(
                icon = icon,
                iconColor = iconColor,
                textColor = textColor,
            backgroundColor = backgroundColor,
            buttonTitle = buttonTitle ?: throw missingProperty("button_title", "button_title",
                    reader),
            action = action,
            url = url
        )
    }

    /**
     * Writes every key, including null fields; whether a null appears in the output depends on the
     * writer's serializeNulls setting. A null value_ is refused, so callers that need nullable
     * output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TimelineHeaderComponent.Button?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        iconAdapter.toJson(writer, value_.icon)
        writer.name("icon_color")
        iconColorAdapter.toJson(writer, value_.iconColor)
        writer.name("text_color")
        iconColorAdapter.toJson(writer, value_.textColor)
        writer.name("background_color")
        iconColorAdapter.toJson(writer, value_.backgroundColor)
        writer.name("button_title")
        buttonTitleAdapter.toJson(writer, value_.buttonTitle)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    public override fun toString(): String {
        // 52 is the exact length: 21 for "GeneratedJsonAdapter(", 30 for the type name and 1 for
        // the closing parenthesis.
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("TimelineHeaderComponent.Button").append(')')
        }
    }
}
