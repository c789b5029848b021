/*
 * Collects the settings view model's flows into the fragment through MibenixSettingsCollector. Any
 * id besides 0 or 1 calls itself with both as child coroutines, which repeatOnLifecycle starts
 * each time the fragment reaches STARTED and cancels when it stops.
 */
package app.settings.mibenix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.launch

import nu.veldezo.event_core.feature.settings.mibenix.MibenixSettingsFragment

// id 0 collects the profile items, 1 the refreshing flag, anything else runs while the fragment is started
internal suspend fun MibenixSettingsCollectJob(id: Int, fragment: MibenixSettingsFragment) {
    when(id) {
        0 -> {
            fragment.mibenixViewModel.profileState.collect(MibenixSettingsCollector(fragment, 0))
        }

        1 -> {
            fragment.mibenixViewModel.refreshingState.collect(MibenixSettingsCollector(fragment, 1))
        }

        else -> {
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { MibenixSettingsCollectJob(0, fragment) }
                launch { MibenixSettingsCollectJob(1, fragment) }
            }

        }
    }
}
