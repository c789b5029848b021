package app.event.model

import nu.veldezo.event_core.data.model.Participant

/** The replay's series colour of this participant. */
val ParticipantData.color: Int
    get() = seriesColor

/** Builds a [ParticipantData] from the colour and splits first, the order the splits collector gives them in. */
fun ParticipantData(seriesColor: Int, splitData: List<SplitData>, participant: Participant): ParticipantData =
    ParticipantData(participant, seriesColor, splitData)
