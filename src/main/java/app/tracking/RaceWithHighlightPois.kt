/*
 * Pairs a Race with the highlight POIs that LiveMapViewModel's poiFlow loads for it.
 */
package app.tracking

import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race

data class RaceWithHighlightPois(
    val race: Race,
    val highlights: List<Poi>
)
