package lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda

/** LazyListScope's item(content) as the decompiled list contents call it statically (app.motion.DispatchLambda kind 3). */
object ListScope {
    /** item(content = ...) without key or content type. */
    @JvmStatic
    fun item(scope: LazyListScope, content: ComposableLambda) {
        h2.LazyListCalls.item(scope, content)
    }
}
