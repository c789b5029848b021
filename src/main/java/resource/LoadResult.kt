package resource

import app.flow.ErrorState
import status.ResultStatus

/**
 * The outcome the result LiveData of app.fragments.FragmentProvider and app.results.FailureHandler post: success,
 * or failure with the flow's error state when the failure came from one.
 */
class LoadResult(
    val status: ResultStatus,
    val error: ErrorState? = null,
)
