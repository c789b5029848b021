/*
 * Turns a timeline row click into a call on one of the timeline adapter's listeners, with the
 * variant fixed at construction choosing how the argument is read. Variants 0, 2, 6 and 8 take an
 * adapter position and pass that position's item to featuredListener. Variants 1, 3, 4 and 5 and
 * the else branch pass the argument itself, a Sponsor or ListShortcut, to featuredListener. An
 * argument of the wrong type throws ClassCastException.
 */
package app.timeline

import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Sponsor

class ItemClickHandler2(
    private val variant: Int,
    private val timelineAdapter2: TimelineAdapter2
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                p1 as Int
                timelineAdapter2.featuredListener.invoke(timelineAdapter2.getItem(p1))
            }
            1 -> {
                p1 as Sponsor
                timelineAdapter2.featuredListener.invoke(p1)
            }
            2 -> {
                p1 as Int
                timelineAdapter2.featuredListener.invoke(timelineAdapter2.getItem(p1))
            }
            3 -> {
                p1 as ListShortcut
                timelineAdapter2.featuredListener.invoke(p1)
            }
            4 -> {
                p1 as Sponsor
                timelineAdapter2.featuredListener.invoke(p1)
            }
            5 -> {
                p1 as Sponsor
                timelineAdapter2.featuredListener.invoke(p1)
            }
            6 -> {
                p1 as Int
                timelineAdapter2.featuredListener.invoke(timelineAdapter2.getItem(p1))
            }
            7 -> {
                p1 as Int
                // The item at this position must be a ListUpdate.ParticipantStarted, or the cast
                // throws before participantListener is called.
                timelineAdapter2.participantListener.invoke(timelineAdapter2.getItem(p1) as ListUpdate.ParticipantStarted)
            }
            8 -> {
                p1 as Int
                timelineAdapter2.featuredListener.invoke(timelineAdapter2.getItem(p1))
            }
            else -> {
                // Any variant outside 0 to 8, negative ones included, expects a Sponsor.
                p1 as Sponsor
                timelineAdapter2.featuredListener.invoke(p1)
            }
        }
    }
}
