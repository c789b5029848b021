package app.util

/**
 * Declared nowhere in the sources; written from its callers (AnalyticsParams' constructors): a map
 * of the given pairs, in their order.
 */
object MapUtils {
    @JvmStatic
    fun mapOf(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs)
}
