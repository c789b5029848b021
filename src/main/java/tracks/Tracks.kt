package tracks

import nu.veldezo.event_core.data.model.Participant

/**
 * One participant's track as r0_2 case 2 builds it: the line [color] (ARGB), the route [points] (empty when no route
 * is stored) and the [participant]. Written from its caller.
 */
data class ParticipantTrack(val color: Int, val points: List<Any?>, val participant: Participant)

/** The tracks of all participants shown (r0_2 case 2's emitted state). Written from its caller. */
data class TracksState(val tracks: List<ParticipantTrack>)
