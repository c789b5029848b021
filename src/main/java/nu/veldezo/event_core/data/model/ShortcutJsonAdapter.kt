/*
 * Reads and writes a Shortcut as a JSON object, field by field, without reflection. fromJson puts
 * each known key into a nullable local and skips unknown keys. It builds the Shortcut only after
 * the whole object is read, so required fields may arrive in any order. toJson writes all six keys
 * in a fixed order. The Long, String and nullable String adapters are looked up once from the
 * given Moshi and reused on every call.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShortcutJsonAdapter(moshi: Moshi) : JsonAdapter<Shortcut>() {
    /**
     * selectName returns a key's index in this list, so the branches in fromJson depend on this
     * order.
     */
    private val options: Options =
        Options.of("id", "name", "subtitle", "description", "btn_url", "btn_text")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    /**
     * Shared by the name and subtitle fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "name"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "description")

    override fun toString(): String = "GeneratedJsonAdapter(Shortcut)"

    override fun fromJson(reader: JsonReader): Shortcut {
        var idConst: Long? = null
        var nameConst: String? = null
        var descriptionConst: String? = null
        var buttonUrlConst: String? = null
        var buttonTextConst: String? = null
        var subtitleConst: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws at once; an absent field is caught after
                // the loop by missingProperty.
                0 -> idConst =
                    idAdapter.fromJson(reader)
                        ?: throw unexpectedNull("id", "id", reader)

                1 -> nameConst =
                    stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("name", "name", reader)

                2 -> subtitleConst =
                    stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("subtitle", "subtitle", reader)

                // Nullable fields accept a JSON null and stay null when absent.
                3 -> descriptionConst = nullableStringAdapter.fromJson(reader)
                4 -> buttonUrlConst = nullableStringAdapter.fromJson(reader)
                5 -> buttonTextConst = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key: consume both the name and the value so the reader is positioned
                    // at the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return Shortcut(
            idConst ?: throw missingProperty("id", "id", reader),
            nameConst ?: throw missingProperty("name", "name", reader),
            subtitleConst ?: throw missingProperty("subtitle", "subtitle", reader),
            descriptionConst, buttonUrlConst, buttonTextConst
        )
    }

    override fun toJson(writer: JsonWriter, value: Shortcut?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        idAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("btn_url")
        nullableStringAdapter.toJson(writer, value.btnUrl)

        writer.name("btn_text")
        nullableStringAdapter.toJson(writer, value.btnText)

        writer.endObject()
    }
}
