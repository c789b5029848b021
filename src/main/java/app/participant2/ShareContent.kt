package app.participant2

import app.util.Quadruple
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Timeline

/**
 * Written new: the names ParticipantViewModel's share state uses, declared nowhere. The share card's
 * state is ShareResultState; its content is what ShareResultCollector destructures: the race, the split rows,
 * the sponsor updates of the timeline and the participant.
 */
typealias ShareState = ShareResultState

typealias ShareContent = Quadruple<Race?, List<Any>, List<ListUpdate.Sponsors>, Participant?>

/** The timeline's sponsor updates (none without a timeline). */
fun Timeline?.orEmpty(): List<ListUpdate.Sponsors> = this?.updates.orEmpty().filterIsInstance<ListUpdate.Sponsors>()
