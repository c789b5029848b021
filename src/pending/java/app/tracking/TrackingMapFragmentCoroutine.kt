/*
 * Collects the fragment view model's four flows into TransformingFlowCollector, giving each flow
 * its own integer: 0 for events, 1 for map state, 2 for overlay state and 3 for view state. The
 * wrapper variants run collection under repeatOnLifecycle on the view lifecycle. Collection then
 * starts when the view reaches the state, is cancelled when it drops below, and restarts on
 * return. Event collection has no such wrapper.
 */
package app.tracking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

internal class TrackingMapFragmentCoroutine(@JvmField val fragment: TrackingMapFragment) {
    public suspend fun collectEvents() {
        val viewModel = fragment.viewModel
        val flow = viewModel.events
        val collector = TransformingFlowCollector(fragment, 0)
        flow.collect(collector)
    }

    public suspend fun collectMapState() {
        val viewModel = fragment.viewModel
        val flow = viewModel.mapState
        val collector = TransformingFlowCollector(fragment, 1)
        flow.collect(collector)
    }

    public suspend fun collectMapStateWhenResumed() {
        val state = Lifecycle.State.RESUMED
        val lifecycle = fragment.getViewLifecycleOwner().lifecycle
        // repeatOnLifecycle suspends until the view lifecycle is destroyed. getViewLifecycleOwner
        // throws if called before the fragment has a view.
        lifecycle.repeatOnLifecycle(state) { collectMapState() }
    }

    public suspend fun collectOverlayState() {
        val viewModel = fragment.viewModel
        val flow = viewModel.overlayState
        val collector = TransformingFlowCollector(fragment, 2)
        flow.collect(collector)
    }

    public suspend fun collectOverlayStateWhenResumed() {
        val state = Lifecycle.State.RESUMED
        val lifecycle = fragment.getViewLifecycleOwner().lifecycle
        lifecycle.repeatOnLifecycle(state) { collectOverlayState() }
    }

    public suspend fun collectViewState() {
        val viewModel = fragment.viewModel
        val flow = viewModel.viewState
        val collector = TransformingFlowCollector(fragment, 3)
        flow.collect(collector)
    }

    public suspend fun collectViewStateWhenStarted() {
        val state = Lifecycle.State.STARTED
        val lifecycle = fragment.getViewLifecycleOwner().lifecycle
        // STARTED rather than RESUMED, so view state keeps collecting while the fragment is paused
        // but still visible.
        lifecycle.repeatOnLifecycle(state) { collectViewState() }
    }
}
