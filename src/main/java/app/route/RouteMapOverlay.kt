@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.route

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.event.model.StartRacePreviewAction
import app.tracking.RaceWithHighlightPois
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.Race

/**
 * Compose runtime's ComposableLambdaImpl in the argument order its call in RouteMapClickListener kind 2 gives
 * (block, tracked, key).
 */
fun composableLambdaOf(block: Any, tracked: Boolean, key: Int): Any = ComposableLambdaImpl(key, tracked, block)

/**
 * The route map's race preview start (written from its caller, RouteMapClickListener kind 3, which launches
 * kind 20 with the view model and the loaded race; the stop branch beside it is its inverse): the preview runs
 * (tracking on, status active) over the race and its highlight POIs, which RouteMapStateObserver kind 2 then
 * tours. The last argument is the decompiled completion slot.
 */
class RacePreviewStart(
    val kind: Int,
    val viewModel: TrackingViewModel,
    val race: Race,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tracking = true
        viewModel.trackingStatus.value = ticker.TrackingActive
        val highlights = viewModel.raceRepository.getHighlightPois(race)
        viewModel.selectedRace.value = StartRacePreviewAction(RaceWithHighlightPois(race, highlights))
    }
}
