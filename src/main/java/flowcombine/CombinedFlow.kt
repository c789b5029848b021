package flowcombine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The two flows' latest values through [transform] (kotlinx combine), under the name the participant detail view model uses. */
@Suppress("FunctionName")
fun CombinedFlow(first: Flow<*>, second: Flow<*>, transform: suspend (Any?, Any?) -> Any?): Flow<Any?> =
    combine(first, second, transform)
