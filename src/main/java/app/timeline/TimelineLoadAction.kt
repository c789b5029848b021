package app.timeline

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the view model's step before loading, waits for a timeline load coroutine
 * launched in [invoke]'s scope, then runs the step after loading.
 */
class TimelineLoadAction(
    private val viewModel: TimelineViewModel,
    private val variant: Int
) {

    /**
     * Both variants run the same steps and differ only in the load variant passed on, 1 or 2.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            viewModel.beforeLoad()
            // join suspends until the load coroutine finishes, so afterLoad never runs before it.
            scope.launch {
                TimelineLoadCoroutine(viewModel, null, 1).invoke(this, null)
            }.join()
            viewModel.afterLoad()
        } else {
            viewModel.beforeLoad()
            scope.launch {
                TimelineLoadCoroutine(viewModel, null, 2).invoke(this, null)
            }.join()
            viewModel.afterLoad()
        }
    }
}
