package app.ui.common

import app.task2.TaskRunnable
import nu.veldezo.event_core.global.Feature

/**
 * R8-merged class (declared nowhere; written from its callers). [kind] picks the body:
 * [22] = commit callback of RankingListFragment's ranking row (first = the submitted rankings,
 *        second = the fragment): scrolls to the selected ranking (app.task2.TaskRunnable kind 22).
 * [onItemClick] forwards a feature row tap to the (Int, Feature) handler held in [first].
 */
class RankingSection(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    fun onItemClick(position: Int, feature: Feature) {
        (first as? (Int, Feature) -> Unit)?.invoke(position, feature)
    }

    override fun run() {
        when (kind) {
            // The same commit callback as app.task2.TaskRunnable kind 22 (scroll to the selected
            // ranking once the list is in).
            22 -> TaskRunnable(kind, first, second).run()
        }
    }
}
