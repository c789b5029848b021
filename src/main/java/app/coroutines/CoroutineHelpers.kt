package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Declared nowhere in the sources: kotlinx.coroutines' `launch$default` as the decompiled Java callers call it
 * statically (EmailEditClickListener: scope, context, start, block, default-mask); the same as CoroutineStarter.launch.
 */
object CoroutineHelpers {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = CoroutineStarter.launch(scope, context, start, block, mask)
}
