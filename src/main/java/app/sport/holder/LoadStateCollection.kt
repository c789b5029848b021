package app.sport.holder

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.LoadType

/**
 * The refresh, prepend and append load states of a paged list, kept one by one and read as one LoadStates
 * (declared nowhere in the sources; written from app.paging.PagingEventBuffer, which builds it as kind 25 of a
 * merged class). Each starts not loading with the end not reached.
 */
class LoadStateCollection(val kind: Int) {
    var refresh: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
    var prepend: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
    var append: LoadState = LoadState.NotLoading(endOfPaginationReached = false)

    /** Takes all three states from the given ones. */
    fun setAll(states: LoadStates) {
        refresh = states.refresh
        prepend = states.prepend
        append = states.append
    }

    /** Sets the state of one load type; a null type changes nothing. */
    fun set(type: LoadType?, state: LoadState) {
        when (type) {
            LoadType.REFRESH -> refresh = state
            LoadType.PREPEND -> prepend = state
            LoadType.APPEND -> append = state
            null -> {}
        }
    }

    fun snapshot(): LoadStates = LoadStates(refresh = refresh, prepend = prepend, append = append)
}
