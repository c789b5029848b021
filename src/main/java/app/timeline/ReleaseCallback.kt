package app.timeline

import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * The timeline header's two action callbacks (missing from the sources; written from their
 * builder, TimelineScreenContent): kind 8 is the header's first action, kind 9 its second.
 */
class ReleaseCallback(private val fragment: TimelineFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> fragment.onPrimaryAction()
            9 -> fragment.onSecondaryAction()
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
