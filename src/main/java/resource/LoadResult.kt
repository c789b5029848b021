package resource

/**
 * The outcome the result LiveData of app.fragments.FragmentProvider and app.results.FailureHandler post: the chat's
 * action result (chatstate.LoadResult), the one class the chat view model's payment result holds and StatusObserver
 * reads.
 */
typealias LoadResult = chatstate.LoadResult
