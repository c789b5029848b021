package app.home.model

import nu.veldezo.event_core.global.Feature

/**
 * Written new (declared nowhere; from its callers, MultiLambda kinds 27-29): one feature card of the home screen,
 * the event feature it opens (MiBenix, live tracking).
 */
data class FeatureItem(val feature: Feature)
