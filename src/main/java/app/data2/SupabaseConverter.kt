/*
 * Turns JSON into model objects for two callers. As a Supabase serializer it encodes and decodes
 * any KType through Moshi, handling ZonedDateTime through a class-based adapter. As a Retrofit
 * converter it reads the whole response body, reshapes it with org.json according to the fixed
 * kind, then decodes the rewritten text with a Moshi adapter. The reshaping tags overview sections
 * with a category, lifts nested "fields" entries to the top level of shortcuts, and builds a
 * timeline from selected keys.
 */
package app.data2

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapter
import com.squareup.moshi.internal.Util
import io.github.jan.supabase.SupabaseSerializer
import kotlin.reflect.KType
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.MireRia
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.Timeline
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Converter
import java.time.ZonedDateTime

/**
 * Moshi-backed converter for Supabase data.
 *
 * [kind] determines which model a raw response body is decoded into:
 * the events overview, a list of list shortcuts, a single shortcut or the timeline.
 */
class SupabaseConverter(
    private val moshi: Moshi,
    private val kind: Int,
) : Converter<ResponseBody, Any?>, SupabaseSerializer {

    @OptIn(ExperimentalStdlibApi::class)
    override fun <T> decode(type: KType, value: String): T {
        // ZonedDateTime is looked up by Java class instead of by KType, and the !! turns a JSON
        // null into a NullPointerException, so this branch never returns null.
        return if (type.classifier == ZonedDateTime::class) {
            moshi.adapter(ZonedDateTime::class.java).fromJson(value)!! as T
        } else {
            // A null result from the adapter, such as for the literal text null, becomes an
            // IllegalStateException, so decode never returns null for other types either.
            moshi.adapter<T>(type).fromJson(value)
                ?: throw IllegalStateException("Failed to decode $value")
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun <T> encode(type: KType, value: T): String {
        return if (type.classifier == ZonedDateTime::class) {
            // Mirrors decode, so a ZonedDateTime written here is read back by the same class-based
            // adapter.
            moshi.adapter(ZonedDateTime::class.java).toJson(value as ZonedDateTime)
        } else {
            moshi.adapter<T>(type).toJson(value)
        }
    }

    /**
     * The value must be a ResponseBody, or the cast throws ClassCastException. Any kind other than 0, 1 or
     * 2 takes the timeline branch.
     */
    override fun convert(value: ResponseBody): Any? {
        // The body text is consumed here, so the ResponseBody cannot be read again afterwards.
        val body = value.string()
        return when (kind) {
            0 -> {
                // Each section that is present and non-null gets a category equal to its own key,
                // e.g. {"today":{...}} becomes {"today":{...,"category":"today"}}; a section that
                // is not an object makes getJSONObject throw JSONException.
                val json = JSONObject(body).apply {
                    if (!isNull("today")) getJSONObject("today").put("category", "today")
                    if (!isNull("upcoming")) getJSONObject("upcoming").put("category", "upcoming")
                    if (!isNull("finished")) getJSONObject("finished").put("category", "finished")
                }
                moshi.adapter(MireRia::class.java).nullSafe().fromJson(json.toString())
            }
            1 -> {
                // Every element must carry a "fields" object, or getJSONObject throws; its entries
                // are copied onto the element, overwriting same-named keys, e.g.
                // {"id":1,"fields":{"title":"A"}} becomes {"id":1,"title":"A"}.
                val json = JSONArray(body).run {
                    val result = JSONArray()
                    for (i in 0 until length()) {
                        val o = getJSONObject(i)
                        val fields = o.getJSONObject("fields")
                        val fieldKeys = fields.names()
                        if (fieldKeys != null) {
                            for (j in 0 until fieldKeys.length()) {
                                val key = fieldKeys.getString(j)
                                val defaultValue = fields.get(key)
                                o.put(key, defaultValue)
                            }
                        }

                        // Dropping "fields" after the merge leaves only the flattened keys for the
                        // adapter.
                        o.remove("fields")
                        result.put(o)
                    }
                    result
                }
                // The parameterized type keeps ListShortcut as the element type, which a plain
                // List class literal would lose.
                moshi.adapter<List<ListShortcut>>(Types.newParameterizedType(List::class.java, ListShortcut::class.java), Util.NO_ANNOTATIONS, null)
                    .nullSafe()
                    .fromJson(json.toString())
            }
            2 -> {
                // Same flattening as kind 1, applied to one object instead of an array.
                val json = JSONObject(body).apply {
                    val fields = getJSONObject("fields")
                    val fieldKeys = fields.names()
                    if (fieldKeys != null) {
                        for (j in 0 until fieldKeys.length()) {
                            val key = fieldKeys.getString(j)
                            val defaultValue = fields.get(key)
                            put(key, defaultValue)
                        }
                    }

                    remove("fields")
                }
                moshi.adapter(Shortcut::class.java).nullSafe().fromJson(json.toString())
            }
            else -> {
                val json = JSONObject(body)
                val names = json.names()
                // A timeline is only decoded when the body holds more than one top-level key
                if (names != null && names.length() > 1) {
                    val timeline = JSONObject()
                    // Pagination is copied when a "meta" object is present, whatever its position
                    // among the names listed by names().
                    if (json.has("meta")) {
                        val meta = json.get("meta")
                        if (meta is JSONObject) {
                            // A "meta" object without "pagination" makes getJSONObject throw; the
                            // value is stored under the new key "pagination".
                            timeline.put("pagination", meta.getJSONObject("pagination"))
                        }
                    }
                    // All three arrays are required once more than one key exists; a missing one
                    // throws JSONException.
                    timeline.put("header", json.getJSONArray("header"))
                    timeline.put("shortcuts", json.getJSONArray("shortcuts"))
                    timeline.put("updates", json.getJSONArray("updates"))
                    moshi.adapter(Timeline::class.java).nullSafe().fromJson(timeline.toString())
                } else {
                    // A body with zero or one top-level key yields null instead of a Timeline.
                    null
                }
            }
        }
    }
}
