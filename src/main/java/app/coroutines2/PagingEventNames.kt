// Names app.coroutines2.*: the paging library's page events (androidx.paging.PageEvent and its kinds, LoadStates,
// LoadState.NotLoading's states) as the app's copy of paging's event buffer (app.paging.PagingEventBuffer) names them. The
// library keeps PageEvent internal; it is reached as the compiled app reached it.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)
@file:JvmName("PagingEventNames")

package app.coroutines2

import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.TransformablePage

typealias PageEvent = androidx.paging.PageEvent<Any>
typealias InsertEvent = androidx.paging.PageEvent.Insert<Any>
typealias DropEvent = androidx.paging.PageEvent.Drop<Any>
typealias LoadStateUpdateEvent = androidx.paging.PageEvent.LoadStateUpdate<Any>
typealias StaticListEvent = androidx.paging.PageEvent.StaticList<Any>
typealias LoadStates = androidx.paging.LoadStates

/** LoadState.NotLoading's shared states (its companion), as the buffer reads them. */
object NotLoading {
    /** Not loading, end not reached (paging's NotLoading.Incomplete). */
    val incomplete: LoadState.NotLoading get() = LoadState.NotLoading.Incomplete
}

/** An insert event of the given load type (paging's Insert.Refresh/Prepend/Append); pages are TransformablePages. */
fun InsertEvent(
    loadType: LoadType,
    pages: List<Any?>,
    placeholdersBefore: Int,
    placeholdersAfter: Int,
    sourceLoadStates: LoadStates,
    mediatorLoadStates: LoadStates?,
): InsertEvent {
    val list = pages as List<TransformablePage<Any>>
    return when (loadType) {
        LoadType.REFRESH -> androidx.paging.PageEvent.Insert.Refresh(
            list, placeholdersBefore, placeholdersAfter, sourceLoadStates, mediatorLoadStates,
        )
        LoadType.PREPEND -> androidx.paging.PageEvent.Insert.Prepend(list, placeholdersBefore, sourceLoadStates, mediatorLoadStates)
        LoadType.APPEND -> androidx.paging.PageEvent.Insert.Append(list, placeholdersAfter, sourceLoadStates, mediatorLoadStates)
    }
}
