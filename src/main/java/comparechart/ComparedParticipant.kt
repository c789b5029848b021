package comparechart

import nu.veldezo.event_core.data.model.Participant

/** A participant on the category comparison: its line colour (ARGB), its points and the participant. */
class ComparedParticipant(override val color: Int, val points: List<*>?, val participant: Participant) : ChartEntry {
    override val label: String get() = participant.fullName
}
