// R8 name `ty.y_2`: kotlinx.coroutines' CoroutineScope (package kotlinx.coroutines is `ty`); R8 renamed its
// coroutineContext getter to `j` (callers import ty.j).
package ty

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

typealias y_2 = CoroutineScope

/** coroutineContext */
fun CoroutineScope.j(): CoroutineContext = coroutineContext
