package app.participant.ui

import app.tracking.ParticipantPassingInfo
import app.tracking.TrackingPagerItem

/**
 * A participant's page of the live map's bottom pager (declared nowhere in the sources; written from
 * TrackingLiveDataMapper kind 5 and app.tracking.ParticipantPagerItem): the participant with its last
 * passing's data (whether it waits at the next loop, and that loop's distance from the start).
 */
class ParticipantItem(val data: ParticipantPassingInfo) : TrackingPagerItem
