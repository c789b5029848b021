package app.paging

import app.lambda.DispatchingPairThunk
import androidx.compose.material3.p3
import compose.runtime.support.RestartableLambda
import app.saveable.StateOwner
import app.collect.longset.OpenHashMap
import xv.ComposableContent

/**
 * Creates composable content per key and caches it until the momento or the content of that key changes.
 */
class ComposableLambdaCache(
    val owner: StateOwner,
    val saveableStateHolder: p3,
) {
    /**
     * One entry per item id. A newer entry for the same id replaces the older one.
     */
    val cache = OpenHashMap<Any?, ComposableEntry>()

    /**
     * Provides content for [itemId], reusing the cached one when it was created with the same [momento] and [content].
     */
    fun composableFor(
        momento: Int,
        itemId: Any?,
        content: Any?,
    ): ComposableContent {
        val cached = cache.get(itemId)

        // Reuse needs both momento and content to match. Any change creates a new entry that
        // replaces the cached one, so the composable is rebuilt.
        if (cached != null && cached.idMomento == momento && cached.content == content) {
            var composable = cached.cachedComposable
            // Built once per entry and stored, so repeated calls with unchanged inputs return the
            // same instance.
            if (composable == null) {
                composable = RestartableLambda(DispatchingPairThunk(21, cached.parent, cached), true, 818252804)
                cached.cachedComposable = composable
            }
            return composable
        } else {
            val new = ComposableEntry(this, momento, itemId, content)

            cache.set(itemId, new)

            var composable = new.cachedComposable
            if (composable == null) {
                composable = RestartableLambda(DispatchingPairThunk(21, this, new), true, 818252804)
                new.cachedComposable = composable
            }
            return composable
        }
    }

    /**
     * Returns the content cached for [id], or else the provider's value at the index of [id].
     */
    fun getRestoredValue(id: Any?): Any? {
        // A null id is never looked up and yields null.
        if (id != null) {
            val cached = cache.get(id)
            if (cached != null) {
                return cached.content
            }
            val index = saveableStateHolder.e() as ItemKeyIndex
            val position = index.find(id)
            // -1 from find means the id has no position in the index.
            if (position != -1) {
                return index.valueAt(position)
            }
        }
        return null
    }
}
