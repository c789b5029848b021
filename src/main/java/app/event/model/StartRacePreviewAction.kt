/*
 * A placeholder that carries a race and its highlight POIs.
 */
package app.event.model

import app.tracking.RaceWithHighlightPois

data class StartRacePreviewAction(
    val raceHighlights: RaceWithHighlightPois
): AbstractPlaceholder()
