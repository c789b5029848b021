package app.loader

import app.compare.ParticipantDetailViewModel

/**
 * The second start-up task the compare view model (app.compare.ParticipantDetailViewModel) launches from its init,
 * next to the chart load (kind 9; an R8-merged coroutine body). Written from its caller; no library class was found
 * for it: the caller shows only that it runs once per view model, in its scope, and that the view model's pending
 * state starts empty (null): nothing names what the task loads into it, so it leaves that state as it is.
 */
class ViewModelTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) {
    suspend fun run() {
        check(kind == 9 && target is ParticipantDetailViewModel) { "ViewModelTask kind $kind" }
    }
}
