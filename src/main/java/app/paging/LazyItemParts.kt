package app.paging

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder

/*
 * Written new: the lazy-layout item parts that ComposeContentLambda (Java) kinds 6 and 7 call under these names
 * (declared nowhere in the sources): the item provider's content for one index, and the item's saveable state
 * scope, as compose foundation's lazy layouts compose each item.
 */

/** The lazy layout's item provider. */
class AxisHolder(val provider: LazyLayoutItemProvider)

object PagingHelper {
    /** The provider's content of item [index] (its key [key]); [contentType] is not read. */
    @JvmStatic
    @Composable
    fun itemContent(holder: AxisHolder, key: Any?, index: Int, contentType: Any?) {
        holder.provider.Item(index, key ?: index)
    }
}

/** The item's saveable state scope: [content] (a compiled composable lambda) keeps its saved state under [key] in [holder]. */
class PagingItem(val holder: SaveableStateHolder) {
    @Composable
    fun content(key: Any?, content: (Composer, Int) -> Any?) {
        holder.SaveableStateProvider(key ?: Unit) { content(currentComposer, 0) }
    }
}
