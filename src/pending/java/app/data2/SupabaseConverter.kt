package app.data2

import ar.i0_2
import ar.o0_2
import cr.f_2
import da0.l_2
import app.ui.common.x_2
import h70.k0_2
import app.supabase.h_2
import nu.veldezo.event_core.data.model.MireRia
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.data.remote.request.ElevationDataRequest
import org.json.JSONArray
import org.json.JSONObject
import java.time.ZonedDateTime

/**
 * Moshi-backed converter for Supabase data.
 *
 * [kind] determines which model a raw [k0_2] body is decoded into:
 * the events overview, a list of shortcuts, a single shortcut or the timeline.
 */
class SupabaseConverter(
    private val moshi: i0_2,
    private val kind: Int,
) : l_2, h_2 {

    /**
     * A null result from the ZonedDateTime path throws NullPointerException through the !!, while
     * other types throw IllegalStateException carrying the raw value.
     */
    override fun b(type: x_2, value: String): Any {
        return if (type.h() == ZonedDateTime::class) {
            moshi.a(ZonedDateTime::class.java).b(value)!!
        } else {
            o0_2.a(moshi, type).b(value)
                ?: throw IllegalStateException("Failed to decode $value")
        }
    }

    override fun c(type: x_2, body: ElevationDataRequest): String {
        return if (type.h() == ZonedDateTime::class) {
            moshi.a(ZonedDateTime::class.java).f(body as ZonedDateTime)
        } else {
            o0_2.a(moshi, type).f(body)
        }
    }

    /**
     * The value must be a k0_2, or the cast throws ClassCastException. Any kind other than 0, 1 or
     * 2 takes the timeline branch.
     */
    override fun a(value: Any?): Any? {
        val body = (value as k0_2).o()
        return when (kind) {
            0 -> {
                // Each section that is present and non-null gets a "category" naming its own key,
                // e.g. {"today":{...}} becomes {"today":{...,"category":"today"}}. A non-null
                // section that is not an object makes getJSONObject throw.
                val json = JSONObject(body).apply {
                    if (!isNull("today")) getJSONObject("today").put("category", "today")
                    if (!isNull("upcoming")) getJSONObject("upcoming").put("category", "upcoming")
                    if (!isNull("finished")) getJSONObject("finished").put("category", "finished")
                }
                moshi.a(MireRia::class.java).e().b(json.toString()) as MireRia?
            }
            1 -> {
                // Each element's "fields" object is merged into the element, e.g.
                // {"id":1,"fields":{"title":"A"}} becomes {"id":1,"title":"A"}. A field overwrites
                // a top-level key of the same name, and an element without "fields" throws.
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

                        o.remove("fields")
                        result.put(o)
                    }
                    result
                }
                moshi.c(o0_2.g(List::class.java, Shortcut::class.java), f_2.a, null)
                    .e()
                    .b(json.toString()) as List<*>?
            }
            2 -> {
                // The same "fields" merge as the list case, applied to a single object.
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
                moshi.a(Shortcut::class.java).e().b(json.toString()) as Shortcut?
            }
            else -> {
                val json = JSONObject(body)
                val names = json.names()
                // A timeline is only decoded when the body holds more than one top-level key
                if (names != null && names.length() > 1) {
                    val timeline = JSONObject()
                    // Pagination is copied only when "meta" is the first name listed by names(). A
                    // "meta" key found in any other position is ignored.
                    if (names.getString(0) == "meta") {
                        val meta = json.get("meta")
                        if (meta is JSONObject) {
                            timeline.put("pagination", meta.getJSONObject("pagination"))
                        }
                    }
                    // "header", "shortcuts" and "updates" are required, and getJSONArray throws if
                    // any is missing or not an array.
                    timeline.put("header", json.getJSONArray("header"))
                    timeline.put("shortcuts", json.getJSONArray("shortcuts"))
                    timeline.put("updates", json.getJSONArray("updates"))
                    moshi.a(Timeline::class.java).e().b(timeline.toString()) as Timeline?
                } else {
                    null
                }
            }
        }
    }
}
