package mapping

import app.filter.FilterItemData

/**
 * The rankings filter's state lambda (missing from the sources; written from its caller,
 * FilterViewModel, and the filter's apply button, which reads the state as the list of filter
 * items whose values it saves; kind 27 is that caller's): of the (filters, filters with the stored
 * values) pair it gives the stored-values list once it is there, the plain filters before.
 */
class StateMapper(private val kind: Int) : (Pair<Any?, Any?>) -> List<FilterItemData>? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Pair<Any?, Any?>): List<FilterItemData>? =
        (state.second ?: state.first) as List<FilterItemData>?
}
