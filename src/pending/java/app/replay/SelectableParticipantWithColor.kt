package app.replay

import participant.SelectableParticipant

/**
 * Data class, so equality and copy take both participant and color into account.
 */
data class SelectableParticipantWithColor(val participant: SelectableParticipant, val color: Int)
