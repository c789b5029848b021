// Written from its caller (app.lambda.LambdaDispatcher kind 21 remembers EffectLambda(14, cachedContent) as the
// DisposableEffect block of a lazy item); no library class was found for it. kind says which effect the merged
// lambda runs; kind 14 (the only one built) drops the cached item's content when the item leaves.
package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import lazylayout.CachedItemContent

class EffectLambda(private val kind: Int, private val target: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        scope as DisposableEffectScope
        return when (kind) {
            14 -> object : DisposableEffectResult {
                override fun dispose() {
                    (target as CachedItemContent).content = null
                }
            }
            else -> throw IllegalArgumentException("EffectLambda kind $kind")
        }
    }
}
