package app.analytics

/**
 * Declared nowhere in the sources; written from AnalyticsParams, its one subclass, and from
 * AnalyticsForwarder: the base of an event's parameters, holding the string-valued map that the
 * subclass's constructors build.
 */
open class BaseAnalyticsEvent(@JvmField val value: Any?) {

    @Suppress("UNCHECKED_CAST")
    val params: Map<String, Any?>
        get() = value as Map<String, Any?>
}
