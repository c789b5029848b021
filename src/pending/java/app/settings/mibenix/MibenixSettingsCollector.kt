/*
 * Forwards each value a settings flow emits to the fragment: a list goes to the adapter, and a
 * true flag starts the tracker.
 */
package app.settings.mibenix

import kotlinx.coroutines.flow.FlowCollector

import nu.veldezo.event_core.feature.settings.mibenix.MibenixSettingsFragment

// TYPE -> 0 = profileState, 1 = refreshingState
class MibenixSettingsCollector(val fragment: MibenixSettingsFragment, val type: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.adapter.submitList(value as List<Nothing>)
            }

            else -> {
                //Value is a Boolean
                if (value as Boolean) {
                    // Only true acts here, and false values are ignored.
                    fragment.tracker.start()
                }
            }
        }
    }

}
