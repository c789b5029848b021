/*
 * Converts ClickTargetData to and from a JSON object with the keys article_id, participant_id and
 * click_target. The two ids share one nullable Long adapter, so each may be absent or JSON null
 * and then ends up null, while click_target must be a non-null string. fromJson fills locals in
 * any key order, skips unknown keys and builds the object after endObject; toJson writes all three
 * keys in a fixed order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class ClickTargetDataJsonAdapter(moshi: Moshi) : JsonAdapter<ClickTargetData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("article_id", "participant_id", "click_target")

    /**
     * Uses the boxed Long type so a JSON null reads as a Kotlin null instead of failing, which is
     * what lets both id fields hold null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "article_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "click_target")

    override fun fromJson(reader: JsonReader): ClickTargetData? {
        reader.beginObject()

        var articleId: Long? = null
        var participantId: Long? = null
        var clickTarget: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    articleId = longAdapter.fromJson(reader)
                }

                1 -> {
                    participantId = longAdapter.fromJson(reader)
                }

                2 -> {
                    // For example, {"click_target": null} fails here with unexpectedNull, while {}
                    // passes the loop and fails below with missingProperty.
                    clickTarget = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("click_target", "click_target", reader)
                }
            }
        }

        reader.endObject()

        return ClickTargetData(
            articleId = articleId,
            participantId = participantId,
            clickTarget = clickTarget ?: throw Util.missingProperty("click_target", "click_target", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ClickTargetData?) {
        // Null ids are handed to the writer as null, so whether those keys are emitted depends on
        // the writer's null setting.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("article_id")
        longAdapter.toJson(writer, value.articleId)
        writer.name("participant_id")
        longAdapter.toJson(writer, value.participantId)
        writer.name("click_target")
        stringAdapter.toJson(writer, value.clickTarget)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClickTargetData)"
}
