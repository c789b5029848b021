package app.eventfilter

import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange

/**
 * The event filter's date-range row: a tap on a range selects it, or clears it when it is the
 * selected one; written from its caller (app.selfie2.DispatchingFunction kind 19); no library class
 * was found for it.
 */
interface EventFilterBinding {
    val ranges: List<Any?>
    val onRangeSelected: (DateRange?) -> Unit
    val selectedRange: DateRange?
}

/**
 * An event filter list whose tapped item goes to its callback; written from its caller
 * (app.selfie2.DispatchingFunction kind 20); no library class was found for it.
 */
interface EventFilterHolder {
    val items: List<Any?>
    val callback: Any?
}

fun interface EventFilterCallback {
    fun invoke(item: Any?)
}
