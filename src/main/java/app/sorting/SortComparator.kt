package app.sorting

import app.tracking.ParticipantPassingInfo

/**
 * Orders the live map pager's participants (declared nowhere in the sources; written from its caller,
 * TrackingLiveDataMapper kind 5, selector 25) as the ranking lists order participants (app.sort.SortComparator):
 * by current position, those without one last.
 */
class SortComparator(private val kind: Int) : Comparator<ParticipantPassingInfo> {
    override fun compare(a: ParticipantPassingInfo, b: ParticipantPassingInfo): Int =
        app.sort.SortComparator(kind).compare(a.participant, b.participant)
}
