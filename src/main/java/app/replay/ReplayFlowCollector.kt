package app.replay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import `as`.EventFlowHandler
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorFragment

/**
 * Collects the replay view model's data source into an [EventFlowHandler],
 * restarted each time the fragment reaches [Lifecycle.State.STARTED].
 */
public class ReplayFlowCollector(
    private val fragment: JalmeLorFragment,
) {
    public suspend fun collectDataSource() {
        val flow = fragment.replayViewModel.dataSource
        val handler = EventFlowHandler(2, fragment)
        flow.collect(handler)
    }

    public suspend fun collectWhenStarted() {
        // Suspends until the fragment is destroyed. Collection is cancelled whenever the fragment
        // drops below STARTED and rerun with a fresh collector when it starts again.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ReplayFlowCollector(fragment).collectDataSource()
        }
    }
}
