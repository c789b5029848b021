// Written from its caller (app.lambda.LambdaDispatcher kind 21, the content lambda of a lazy layout's cached item:
// foundation's private LazyLayoutItemContentFactory.CachedItemContent and SkippableItem, which the compiled app
// merged into that class); no public library class gives them, so they are written with only what kind 21 uses.
package lazylayout

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder

/** An item's cached content slot: the item's key, the index it was last seen at and the content it composes. */
class CachedItemContent(var lastKnownIndex: Int, val key: Any, val contentType: Any?) {
    /** The composed content; dropped when the item leaves the composition (effects.EffectLambda kind 14). */
    var content: Any? = null
}

object LazyLayoutItemContent {
    /** The item at index, under the saveable state of its key (foundation's SkippableItem), with the caller's composer. */
    @JvmStatic
    fun skippableItem(
        provider: LazyLayoutItemProvider,
        stateHolder: SaveableStateHolder,
        index: Int,
        key: Any,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { stateHolder.SaveableStateProvider(key) { provider.Item(index, key) } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
