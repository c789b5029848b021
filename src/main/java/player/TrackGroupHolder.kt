// Written from its caller (camera2.internal.o_2, an R8-merged runnable); no library class was found for it.
package player

import analytics.EventAction

/** Tracks with an analytics collector, as o_2 kind 7 reads them: entries[index].track is a TrackInfo. */
class TrackGroupHolder(@JvmField val analyticsCollector: Collector, @JvmField val entries: List<Entry>) {
    class Entry(@JvmField val track: Any?)

    /** The collector kind 7 sends event 1033 through, stamped with its current event time. */
    interface Collector {
        fun currentEventTime(): Any?

        fun sendEvent(eventTime: Any?, eventFlag: Int, action: EventAction)
    }
}
