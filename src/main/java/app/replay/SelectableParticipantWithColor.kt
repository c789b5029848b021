package app.replay

import app.event.model.SelectableItem

/**
 * Data class, so equality and copy take both participant and color into account.
 */
data class SelectableParticipantWithColor(@JvmField val participant: SelectableItem, @JvmField val color: Int)
