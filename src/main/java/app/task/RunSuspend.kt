package app.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs a scope-taking suspend block (a Function2 of scope and continuation, as the R8-merged task lambdas are
 * passed; e.g. task 14 of androidx.lifecycle.c1_2, which gets its scope from create) in a new coroutineScope
 * (kotlinx's flowScope), and returns once the block and its children are done.
 */
@Suppress("UNCHECKED_CAST")
suspend fun runSuspend(block: Function2<*, *, *>): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)
