/*
 * Returns, on every call, the same TimetableFragment it was constructed with.
 */
package app.elevation.chart

import nu.veldezo.event_core.feature.timetable.TimetableFragment

class TimetableFragmentProvider(private val fragment: TimetableFragment, private val d: Int) : () -> TimetableFragment {
    override fun invoke(): TimetableFragment {
        return fragment
    }
}
