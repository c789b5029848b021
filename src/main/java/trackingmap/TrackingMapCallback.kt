package trackingmap

import android.os.Bundle
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.i0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.BundleCompat
import app.event.model.HighlightTicker
import app.event.model.RaceTicker
import com.bumptech.glide.e_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import flows.FlowStates
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.RaceSummary
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * The live tracking map's two-argument callbacks (declared nowhere in the sources; written from
 * TrackingMapFragment, which passes the kind). As fragment-result listeners: 4 shows the race picked
 * in the race list ("result", a RaceSummary, or "selectedRaceId", a race id), 5 focuses the POI picked
 * ("key_selected_poi", a Poi), 0 hides the map's sheet and clears the selected participant when a sheet closed. As the
 * content of its compose views (1 the participant pager, 2 the overlay, 3 the weather card):
 * 2 draws the view model's ticker (a race's or a highlight's) as the route map and the timetable draw theirs
 * (LambdaDispatcher kinds 14, 26); its close calls removeTicker.
 * 3 draws the weather card (TrackingMapWeatherCard: the stored current weather's temperature and wind; a touch opens
 * today's forecast).
 * 1 draws the participant cards (the pager binding.sheetComposeView shows): the view model's pager items (uiState) in
 * the first-commit pager (material i0_2 kind 15: CommonUtils.ParticipantCardPager, a card's touch follows its
 * participant), on a pager state remembered here whose page count is the items'.
 * Other kinds (16, the tracking job's callback) do nothing.
 */
class TrackingMapCallback(
    val fragment: TrackingMapFragment,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            4 -> {
                val bundle = second as? Bundle ?: return
                val raceId = when {
                    bundle.containsKey("selectedRaceId") -> bundle.getLong("selectedRaceId", -1L)
                    else -> BundleCompat.getParcelable(bundle, "result", RaceSummary::class.java)?.id ?: -1L
                }
                fragment.raceViewModel.openRaceTicker(raceId)
            }
            5 -> {
                val bundle = second as? Bundle ?: return
                BundleCompat.getParcelable(bundle, "key_selected_poi", Poi::class.java)?.let { fragment.raceViewModel.focusPoi(it) }
            }
            3 -> TrackingMapComposableCalls.weatherCard(fragment, first as Composer, 0)
            0 -> {
                fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                fragment.raceViewModel.clearSelection(null)
            }
            1 -> {
                val composer = first as Composer
                val items = FlowStates.collectAsState(fragment.raceViewModel.uiState, composer).value as List<*>
                // The pages counted are this composition's items (set here, as rememberPagerState keeps its page count),
                // so the pager never lays out a page that its content does not hold yet.
                @Suppress("UNCHECKED_CAST")
                val pages = composer.rememberedValue() as? MutableState<List<*>> ?: mutableStateOf(items).also(composer::updateRememberedValue)
                pages.value = items
                val pagerState = composer.rememberedValue() as? PagerState
                    ?: j2.b_2(0, 0f) { pages.value.size }.also(composer::updateRememberedValue)
                i0_2(items, pagerState, fragment, 15).invoke(composer, 0)
            }
            2 -> {
                val composer = first as Composer
                val viewModel = fragment.raceViewModel
                // Each ticker kind in its own replace group, so a change of kind replaces the content.
                when (val ticker = FlowStates.collectAsState(viewModel.tickerState, composer).value) {
                    is HighlightTicker -> {
                        composer.startReplaceGroup(-1146412340)
                        e_2.d(ticker.highlight, ticker.duration, viewModel::removeTicker, 0.0f, composer, 0, 8)
                        composer.endReplaceGroup()
                    }
                    is RaceTicker -> {
                        composer.startReplaceGroup(-1146056739)
                        e_2.f(ticker.raceName, ticker.city, ticker.distance, ticker.duration, 0.0f, viewModel::removeTicker, composer, 0, 16)
                        composer.endReplaceGroup()
                    }
                }
            }
        }
    }
}
