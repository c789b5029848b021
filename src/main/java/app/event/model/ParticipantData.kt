/*
 * Pairs a participant with its series colour and split data.
 */
package app.event.model

import nu.veldezo.event_core.data.model.Participant

data class ParticipantData(
    val participant: Participant,
    val seriesColor: Int,
    val splitData: List<SplitData>
)
