package analytics

import app.analytics.BaseAnalyticsEvent

/**
 * The kind of an analytics event as the overview screens name it (declared nowhere in the sources;
 * written from EventsListFragment and MireRiaFragment, which send AnalyticsEvent(name, AnalyticsType.VIEW)):
 * [VIEW], a screen view, goes out with no parameters.
 */
object AnalyticsType {
    @JvmField
    val VIEW: BaseAnalyticsEvent = BaseAnalyticsEvent(emptyMap<String, Any?>())
}
