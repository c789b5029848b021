package app.participant.ui

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SplitX

/**
 * Written new (SplitsTable(modifier, distance, participantData) reads each row's split, participant and color;
 * declared nowhere in the sources): one compared participant's row of the splits table, its split (null = card
 * only) and its colour (an Android colour int).
 */
data class ParticipantSplitRow(val participant: Participant, val split: SplitX?, val color: Int)
