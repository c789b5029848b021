package app.compare2

import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun CompareWithViewModel.loadQuery(query: String) {
    _isLoading.value = true
    loadParticipants(query)
    _isLoading.value = false
}

/**
 * Waits 500 ms first; with a null nextPage nothing loads, only the flag toggles.
 */
internal suspend fun CompareWithViewModel.loadNextPage(query: String) {
    delay(500)
    _isLoadingNextPage.value = true
    val nextPage = nextPage.value
    if (nextPage != null) {
        loadPage(nextPage, query)
    }
    _isLoadingNextPage.value = false
}

/**
 * Declared nowhere in the sources; written from its caller (ReceiverFunction kind 23, the search text's launch
 * block): the loads above as a launch block. Kind 1 loads the search text's first page ([loadQuery]), kind 0 the
 * next page ([loadNextPage]). The completion is the continuation R8's lambda carried.
 */
class CompareWithLoadingLambda(
    @JvmField val viewModel: CompareWithViewModel,
    @JvmField val query: String?,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { if (kind == 1) viewModel.loadQuery(query.orEmpty()) else viewModel.loadNextPage(query.orEmpty()) })
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}
