package combiners

import nu.veldezo.event_core.data.model.Participant
import participant.detail.ParticipantDetailViewModel
import kotlin.coroutines.Continuation

/**
 * Combines the participant detail page's race and participant into the elevation chart's marker list
 * (participantRaceFlow): the participant's marker at its estimated distance along the race; empty until both
 * are loaded. [kind] is the R8 selector; every kind does the same.
 */
class ParticipantRaceCombiner(
    val viewModel: ParticipantDetailViewModel,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(race: Any?, participant: Any?): Any? {
        if (race == null || participant !is Participant) return emptyList<Any>()
        return ParticipantDetailViewModel.createShareCard(viewModel, participant, participant.estimateProgress())
    }
}
