// Argument forms app.media.AppUtils calls: parseAndRegisterEntries reads the JSON object's keys untyped.
package app.media

import org.json.JSONObject

/** optJSONObject for a key read from keys() untyped (the key is a String). */
fun JSONObject.optJSONObject(key: Any?): JSONObject? = optJSONObject(key as String)

/** Rounding as AppUtils.getOrCreateBitmap sizes a chart bitmap (Vico's DrawingContext.getBitmap rounds the bounds). */
object MathUtils {
    fun roundToInt(value: Float): Int = Math.round(value)
}

/**
 * The chart's bitmap cache (Vico's MeasuringContext.cacheStore) as AppUtils.getOrCreateBitmap, a copy of Vico's
 * DrawingContext.getBitmap, reads it: its key namespaces are the caller's own objects, each given one Vico namespace.
 */
class ChartBitmapCache(private val store: com.patrykandpatrick.vico.core.common.data.CacheStore) {
    fun getCached(namespace: Any, vararg keys: Any?): Any? = store.getOrNull<Any>(namespaceOf(namespace), *keys)

    fun putCached(namespace: Any, vararg keys: Any?, element: Any) {
        @Suppress("UNCHECKED_CAST")
        store.set(namespaceOf(namespace), *(keys as Array<out Any>), value = element)
    }

    private companion object {
        val namespaces = java.util.WeakHashMap<Any, com.patrykandpatrick.vico.core.common.data.CacheStore.KeyNamespace>()

        fun namespaceOf(owner: Any) = synchronized(namespaces) {
            namespaces.getOrPut(owner) { com.patrykandpatrick.vico.core.common.data.CacheStore.KeyNamespace() }
        }
    }
}

/** The chart's bitmap cache. */
fun com.patrykandpatrick.vico.core.common.MeasuringContext.bitmapCache(): ChartBitmapCache = ChartBitmapCache(cacheStore)
