package app.order

import nu.veldezo.event_core.data.model.Participant

/**
 * Orders participants by the order the API gives them, then by current position; missing values
 * come last. [kind] is the selector its callers pass (11 and 13). Declared nowhere in the sources;
 * written from its callers.
 */
class OrderComparator(private val kind: Int) : Comparator<Participant> {
    override fun compare(a: Participant, b: Participant): Int =
        compareValuesBy(a, b, { it.order ?: Int.MAX_VALUE }, { it.currentPosition ?: Int.MAX_VALUE })
}
