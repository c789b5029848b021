package app.compare.data

import nu.veldezo.event_core.data.model.Participant

/**
 * A participant as the compare panel's chart and list show it (app.ui.common.UiHelpers.ComparePanel builds one per
 * compared participant): the participant and its chart colour (ARGB). Declared nowhere in the sources; written from
 * that caller.
 */
data class ChartParticipant(val participant: Participant, val color: Int)
