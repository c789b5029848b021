/*
 * Returns, by kind, the host activity's ViewModelStore, its creation extras or its factory, so
 * view models can be shared at activity scope; any other kind returns the fragment itself.
 * requireActivity throws while the fragment is detached.
 */
package app.eventlist

import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment

class FilterMapViewModelSource(
    private val fragment: EventsFilterMapFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                fragment.requireActivity().viewModelStore
            }
            1 -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }
            2 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
            else -> fragment
        }
    }
}
