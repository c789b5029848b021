package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The generated adapter for DraveRoVideoResponseData (Moshi finds it by name), in the style of the
 * other generated adapters here.
 */
class DraveRoVideoResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<DraveRoVideoResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("video_url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "videoUrl")

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(DraveRoVideoResponseData)") }

    override fun fromJson(reader: JsonReader): DraveRoVideoResponseData {
        var videoUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> videoUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DraveRoVideoResponseData(videoUrl = videoUrl)
    }

    override fun toJson(writer: JsonWriter, value_: DraveRoVideoResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value_.videoUrl)
        writer.endObject()
    }
}
