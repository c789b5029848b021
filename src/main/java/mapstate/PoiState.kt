package mapstate

import nu.veldezo.event_core.data.model.Poi

/**
 * The route map's points of interest as RouteMapStateObserver kind 0 draws them: [pois] with their
 * markers shown when [selected] (the markers toggle is on), and [selectedPoi], the one picked on the
 * map (always shown, its sheet open), or null. Declared nowhere in the sources; written from its caller.
 */
data class PoiState(
    val pois: List<Poi>,
    val selected: Boolean,
    val selectedPoi: Poi?,
)
