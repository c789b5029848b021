package app.sort

import nu.veldezo.event_core.data.model.Participant

/**
 * Orders participants by their current position, lowest first; participants without one come last.
 * [kind] is the selector its callers pass (7 for the ranking lists). Declared nowhere in the
 * sources; written from its callers.
 */
class SortComparator(private val kind: Int) : Comparator<Participant> {
    override fun compare(a: Participant, b: Participant): Int =
        compareValues(a.currentPosition ?: Int.MAX_VALUE, b.currentPosition ?: Int.MAX_VALUE)
}
