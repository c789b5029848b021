package app.replay

import app.event.model.SelectableItem

/**
 * Data class, so equality and copy take both participant and color into account.
 */
data class SelectableParticipantWithColor(@JvmField val participant: SelectableItem, @JvmField val color: Int)

/** The selectable participant, as the replay's splits collector reads it. */
val SelectableParticipantWithColor.selection: SelectableItem get() = participant

/** The selected item, as the replay's splits collector reads it. */
val SelectableItem.value: Any get() = item

/** The same pair (participant with its selection, and its colour) under the name the replay's participants transform builds it by (ReplaySuspendLambda kind 0). */
typealias ColoredParticipant = SelectableParticipantWithColor
