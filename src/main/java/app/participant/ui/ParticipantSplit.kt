package app.participant.ui

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SplitX

/**
 * One row of the compare screens' splits table (SplitsTable's participantData, drawn by drawSplitStats), declared
 * nowhere in the sources: the participant's split at the chosen distance (none yet: null), the participant, and the
 * colour of the participant's line.
 */
data class ParticipantSplit(val split: SplitX?, val participant: Participant, val color: Int)
