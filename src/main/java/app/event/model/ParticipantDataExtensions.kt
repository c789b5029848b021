package app.event.model

import nu.veldezo.event_core.data.model.Participant

/** The replay's series colour of this participant. */
val ParticipantData.color: Int
    get() = seriesColor

/** The participant's splits, as the replay's splits collector reads them. */
val ParticipantData.splits: List<SplitData>
    get() = splitData

/** Builds a [ParticipantData] from the colour and splits first, the order the splits collector gives them in. */
fun ParticipantData(seriesColor: Int, splitData: List<SplitData>, participant: Participant): ParticipantData =
    ParticipantData(participant, seriesColor, splitData)
