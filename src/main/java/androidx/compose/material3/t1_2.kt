// R8 name androidx.compose.material3.t1_2: an R8-merged onDispose of the project's DisposableEffects (written from
// its callers; no library class was found for it). [kind] picks the body, [target] is its captured value.
package androidx.compose.material3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class t1_2(@JvmField val kind: Int, @JvmField val target: Any?) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            // The recap video's player (app.generated.SwitchLambda kind 5): released and cleared.
            2 -> {
                val state = target as MutableState<Any?>
                (state.value as androidx.media3.exoplayer.ExoPlayer?)?.release()
                state.value = null
            }
            else -> throw IllegalStateException("t1_2 kind $kind is not in the sources")
        }
    }
}
