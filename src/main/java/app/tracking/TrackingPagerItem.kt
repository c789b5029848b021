package app.tracking

import app.event.model.ElevationPoint

/**
 * A page of the live map's bottom pager (declared nowhere in the sources; written from its users:
 * TrackingLiveDataMapper kind 5 builds the list, ParticipantPagerItem draws each page): a participant
 * (app.participant.ui.ParticipantItem) or the race's elevation profile ([ElevationItem], always last).
 */
interface TrackingPagerItem

/** The elevation page: the race's elevation points and the positions of the shown participants on them. */
data class ElevationItem(
    val elevationData: List<ElevationPoint>,
    val participantPositions: List<*>,
) : TrackingPagerItem

/** Whether the participant waits at the next timing loop, as the participant page reads it. */
val ParticipantPassingInfo.waiting: Boolean get() = isWaiting
