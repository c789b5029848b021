// R8 name `a5.a_2`: paging's FlattenedPageController (internal in paging-common's CachedPageEventFlow.kt), as
// as.EventFlowHandler kind 14 (CachedPageEventFlow's upstream collector, inlined by R8) records each indexed page
// event into it: t(event) = record(event).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
@file:JvmName("FlattenedPageControllerNames")

package a5

import androidx.paging.FlattenedPageController
import androidx.paging.PageEvent

typealias a_2 = FlattenedPageController<Any>

/** record(event) */
suspend fun FlattenedPageController<Any>.t(event: IndexedValue<*>) = record(event as IndexedValue<PageEvent<Any>>)
