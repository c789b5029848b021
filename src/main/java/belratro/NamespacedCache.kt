/*
 * Caches values under string keys that a CompatProvider joins from its components, and writes
 * every hit and every store into recent as well. Both maps are lateinit, so they must be assigned
 * before the first call.
 */
package belratro

import app.compat.CompatProvider
import java.util.LinkedHashMap

class NamespacedCache {
    lateinit var cache: MutableMap<String, Any>
    lateinit var recent: LinkedHashMap<String, Any>

    fun getCached(keyNamespace: CompatProvider, vararg keyComponents: Any): Any? {
        val key = keyNamespace.joinComponents(*keyComponents.clone())

        val o = cache[key]

        // A miss returns null and leaves recent untouched.
        if (o != null) {
            recent.put(key, o)
        }
        return o
    }

    fun putCached(keyNamespace: CompatProvider, keyComponents: Array<Any>, value: Any) {
        val key = keyNamespace.joinComponents(*keyComponents.clone())
        cache.put(key, value)
        recent.put(key, value)
    }
}
