package e50

import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * R8 name e50.o_2: written from its caller (selection r1_2 kind 7, the timeline's "already opened event" sheet);
 * no library class was found for it. A merged no-argument callback on the timeline fragment; kind 10 is the
 * sheet's dismiss: it marks the sheet dismissed in the timeline view model.
 */
class o_2(@JvmField val fragment: TimelineFragment, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            10 -> fragment.timelineViewModel.dismissedState.value = true
            else -> throw IllegalArgumentException("e50.o_2 kind $kind")
        }
        return Unit
    }
}
