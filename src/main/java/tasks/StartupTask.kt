package tasks

import app.timeline.TimelineCoroutine
import app.timeline.TimelineViewModel
import kotlin.coroutines.Continuation

/**
 * The timeline view model's startup task (missing from the sources; written from its caller, which
 * runs it in viewModelScope when the view model is created, beside the first load): it publishes
 * whether the user's subscription is active. [continuation] and [kind] are the R8 suspend lambda's
 * fields; the timeline's task is kind 4.
 */
class StartupTask(
    private val viewModel: TimelineViewModel,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        TimelineCoroutine(viewModel).updateVisibleState()
    }
}
