// R8 name `wy.y0_2`: kotlinx.coroutines' MutableSharedFlow (package kotlinx.coroutines.flow is `wy`); R8 renamed tryEmit
// to `h` (callers import wy.h). app.base.MultiLambda's else branch is paging's cached page-event flow completion
// handler, which emits a final null to the shared source.
package wy

import kotlinx.coroutines.flow.MutableSharedFlow

typealias y0_2 = MutableSharedFlow<Any?>

/** tryEmit(value) */
fun MutableSharedFlow<Any?>.h(value: Any?): Boolean = tryEmit(value)
