/*
 * Rewrites a JSON response body into an object with "pagination" and "items" (and "ranking_meta"
 * in the ranking layout), then parses that object with Moshi into the target type. The kind chosen
 * at construction picks one of three layouts, each known by where "meta" sits among the keys from
 * names(). When the expected layout is not found, convert returns null without parsing.
 */
package app.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.NO_ANNOTATIONS
import java.lang.reflect.Type
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter

/**
 * Retrofit converter that moves the "meta" pagination and the item list of a
 * response into a single object before parsing it with Moshi.
 */
class EnvelopeConverter(
    private val type: Type,
    private val moshi: Moshi,
    private val kind: Int,
) : Converter<ResponseBody, Any?> {

    /** Uses the ranking layout. */
    constructor(moshi: Moshi, type: Type) : this(type, moshi, LINKED_RANKING)

    override fun convert(body: ResponseBody): Any? {
        return when (kind) {
            LINKED_RANKING -> {
                val parsed = JSONObject(body.string())
                // First key name, kept only when it is non-empty and the object has at least two
                // keys; an empty object gives null from names(), which leads to the null branch.
                val envelopeKey = parsed.names()?.getString(0)?.takeIf { it.isNotEmpty() && parsed.names()!!.length() > 1 }

                if (envelopeKey == "meta") {
                    val enveloped = JSONObject().apply {
                        JSONObject().let { rankingMeta ->
                            val meta = parsed["meta"]

                            if (meta is JSONObject) {
                                // getJSONObject throws a JSONException if "pagination" is missing
                                // or is not an object.
                                put("pagination", meta.getJSONObject("pagination"))

                                // An absent or JSON-null field is left out, and ranking_meta is
                                // still added even when it ends up empty.
                                if (!meta.isNull("linked_participant")) {
                                    rankingMeta.put("linked_participant", meta["linked_participant"])
                                }
                                if (!meta.isNull("linked_participant_link")) {
                                    rankingMeta.put("linked_participant_link", meta.getString("linked_participant_link"))
                                }
                            }

                            put("ranking_meta", rankingMeta)
                        }
                        // The list is the array under the second key, whatever its name, so
                        // {"meta":{...},"rows":[...]} takes its items from "rows".
                        put("items", parsed.getJSONArray(parsed.names()!!.getString(1)))
                    }

                    val adapter = moshi.adapter<Any>(
                        type,
                        NO_ANNOTATIONS,
                        null
                    ).nullSafe()

                    adapter.fromJson(enveloped.toString())
                } else {
                    null
                }
            }

            DEFAULT -> {
                var parsed = JSONObject(body.string())
                // A "data" wrapper is unwrapped first, and getJSONObject throws if "data" is not
                // an object.
                if (parsed.has("data")) {
                    parsed = parsed.getJSONObject("data")
                }

                val keys = parsed.names()

                // Here "meta" must be the first key; e.g.
                // {"data":{"meta":{"pagination":{"page":1}},"posts":[]}} becomes
                // {"pagination":{"page":1},"items":[]}.
                if (keys != null && keys.length() > 1 && keys.getString(0) == "meta") {
                    val enveloped = JSONObject().apply {
                        if (parsed["meta"] is JSONObject) {
                            put("pagination", parsed.getJSONObject("meta").getJSONObject("pagination"))
                        }
                        put("items", parsed.getJSONArray(keys.getString(1)))
                    }

                    val adapter = moshi.adapter<Any>(type, NO_ANNOTATIONS)
                    adapter.fromJson(enveloped.toString())
                } else {
                    null
                }
            }

            else -> {
                val parsed = JSONObject(body.string())

                val keys = parsed.names()

                // Reversed order: the list comes first and "meta" second, and no "data" unwrapping
                // happens.
                if (keys != null && keys.length() > 1 && keys.getString(1) == "meta") {
                    val enveloped = JSONObject().apply {
                        if (parsed["meta"] is JSONObject) {
                            put("pagination", parsed.getJSONObject("meta").getJSONObject("pagination"))
                        }
                        put("items", parsed.getJSONArray(keys.getString(0)))
                    }

                    val adapter = moshi.adapter<Any>(type, NO_ANNOTATIONS)
                    adapter.fromJson(enveloped.toString())
                } else {
                    null
                }
            }
        }
    }

    /**
     * Values for kind; any value other than DEFAULT or LINKED_RANKING takes the same branch as
     * NO_REL_REQUIRED.
     */
    companion object {
        const val DEFAULT = 0

        const val LINKED_RANKING = 1

        const val NO_REL_REQUIRED = 2
    }
}
