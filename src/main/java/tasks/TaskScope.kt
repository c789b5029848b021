// kotlinx.coroutines' CoroutineScope under the name app.motion.DispatchLambda's animation branch gives the
// LaunchedEffect scope InfiniteTransition's frame loop runs in; scopeContext() is its coroutineContext.
package tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

typealias TaskScope = CoroutineScope

/** coroutineContext */
fun TaskScope.scopeContext(): CoroutineContext = coroutineContext
