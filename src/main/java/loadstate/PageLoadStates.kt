package loadstate

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.LoadType

/** The paging library's load states under the names the code gives them. */
typealias PageLoadStates = LoadStates
typealias CombinedPageStates = androidx.paging.CombinedLoadStates
typealias NotLoadingState = LoadState.NotLoading

/**
 * Refresh, prepend and append states that can be changed one by one (the paging library's
 * MutableLoadStateCollection, which it keeps internal); each starts not loading, end not reached.
 */
class PageStateCollection {
    var refresh: LoadState = LoadState.NotLoading(false)
    var prepend: LoadState = LoadState.NotLoading(false)
    var append: LoadState = LoadState.NotLoading(false)

    fun snapshot(): LoadStates = LoadStates(refresh, prepend, append)

    fun get(loadType: LoadType): LoadState = when (loadType) {
        LoadType.REFRESH -> refresh
        LoadType.APPEND -> append
        LoadType.PREPEND -> prepend
    }

    fun set(type: LoadType, state: LoadState) {
        when (type) {
            LoadType.REFRESH -> refresh = state
            LoadType.APPEND -> append = state
            LoadType.PREPEND -> prepend = state
        }
    }

    fun set(states: LoadStates) {
        refresh = states.refresh
        append = states.append
        prepend = states.prepend
    }
}

/** The paging library's loading and error states. */
typealias LoadingState = LoadState.Loading
typealias ErrorState = LoadState.Error
