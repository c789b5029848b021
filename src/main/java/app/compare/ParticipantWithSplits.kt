package app.compare

import nu.veldezo.event_core.data.model.Participant

/**
 * As a data class, equality and copy cover participant, splits and color together.
 */
data class ParticipantWithSplits(
    val participant: Participant,
    val splits: List<Any?>,
    val color: Int,
) : comparescreen.ComparedParticipant {
    /** The name the compare screens show (comparescreen.CompareToEventScreen). */
    override val comparedName: String get() = participant.fullName

    /** The chart colour the compare screens show the name in. */
    override val comparedColor: Int get() = color

    /** The order the compare screens' merged lambda (app.lambda.LambdaDispatcher kinds 1 and 19) builds it in. */
    constructor(color: Int, splits: List<Any?>, participant: Participant) : this(participant, splits, color)
}
