package app.compare

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nu.veldezo.event_core.data.model.Participant

/**
 * The race's followed participants as the compare view model (ParticipantDetailViewModel, kind 0) combines them
 * with the selected participant (ParticipantSplitsMerger kind 0 takes a non-null list). Written from its caller; no
 * library class was found for it: the list as the repository gives it, no list as an empty one.
 */
fun MappedFlow(source: Flow<List<Participant>?>, kind: Int): Flow<List<Participant>> {
    require(kind == 0) { "MappedFlow kind $kind does not map the followed participants" }
    return source.map { it.orEmpty() }
}
