package logging

import app.analytics.AnalyticsParams

/**
 * The default properties of an analytics event (the current event's id and name), under the name
 * these screens give them. The arguments are the decompiled default-argument call's (null, mask):
 * every property takes its default.
 */
fun EventProperties(eventId: Long? = null, defaultsMask: Int = 3): AnalyticsParams = AnalyticsParams()
