package app.compare2

import kotlinx.coroutines.delay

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
