package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * R8-merged onDispose of DisposableEffects: [kind] picks the body, [first] and [second] are its captured values.
 * Kind 5 is observeAsState's: it removes the observer [second] from the LiveData [first]. Another kind throws,
 * naming itself.
 */
class DisposeCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            5 -> (first as LiveData<Any?>).removeObserver(second as Observer<Any?>)
            else -> throw IllegalStateException("DisposeCallback kind $kind is not in the sources")
        }
    }
}
