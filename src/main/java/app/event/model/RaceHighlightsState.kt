package app.event.model

import nu.veldezo.event_core.data.model.Poi

/**
 * The race highlights section's state, as BranchMapper case 13 builds it from its (isLive, highlights, summary)
 * triple: whether the race is live, its highlight entries and the summary POI. Written from its caller; no other
 * file names it.
 */
data class RaceHighlightsState(
    val isLive: Boolean,
    val highlights: List<Any?>,
    val summary: Poi?,
)
