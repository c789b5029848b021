// Argument forms app.media.AppUtils (pending) calls: parseAndRegisterEntries reads the JSON object's keys untyped.
package app.media

import org.json.JSONObject

/** optJSONObject for a key read from keys() untyped (the key is a String). */
fun JSONObject.optJSONObject(key: Any?): JSONObject? = optJSONObject(key as String)
