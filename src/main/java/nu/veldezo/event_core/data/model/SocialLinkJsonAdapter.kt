/*
 * Converts SocialLink to and from a JSON object with the keys icon, name and url. fromJson accepts
 * the keys in any order and checks the two required strings only after endObject; toJson writes
 * all three keys.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SocialLinkJsonAdapter(moshi: Moshi) : JsonAdapter<SocialLink>() {
    private val options: Options = Options.of("icon", "name", "url")

    /**
     * icon may be null or absent; either way iconConst stays null.
     */
    private val iconAdapter: JsonAdapter<Icon?> =
        moshi.adapter<Icon?>(Icon::class.java, emptySet(), "icon")

    /**
     * One String adapter serves both name and url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "name"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SocialLink)"

    override fun fromJson(reader: JsonReader): SocialLink {
        var iconConst: Icon? = null
        var nameConst: String? = null
        var urlConst: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> iconConst = iconAdapter.fromJson(reader)
                // An explicit null for name throws here, while a missing name is reported after
                // the object ends.
                1 -> nameConst =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)

                2 -> urlConst =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)

                -1 -> {
                    // Keys other than the three options are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are passed by position, in constructor order: icon, name, url.
        return SocialLink(
            iconConst,
            nameConst ?: throw missingProperty("name", "name", reader),
            urlConst ?: throw missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SocialLink?) {
        // A null value is rejected here; a caller that must write null wraps the adapter with
        // nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        iconAdapter.toJson(writer, value.icon)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
