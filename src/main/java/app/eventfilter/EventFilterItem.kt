/*
 * Pairs a filter key with its current value, whatever type it has.
 */
package app.eventfilter

import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey

data class EventFilterItem<T>(@JvmField val key: EventFilterKey, val value: T)
