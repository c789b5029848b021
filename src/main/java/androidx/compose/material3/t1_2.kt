// R8 name androidx.compose.material3.t1_2: an R8-merged onDispose of the project's DisposableEffects (written from
// its callers; no library class was found for it). [kind] picks the body, [target] is its captured value. Kind 0 reaches
// a private material3 class's public method by reflection.
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class t1_2(@JvmField val kind: Int, @JvmField val target: Any?) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            // A modal bottom sheet's dialog (app.ui.handlers.ActionFunction kind 6): dismissed, then its composition is
            // disposed. material3's dialog wrapper class is private; its public disposeComposition() is reached by
            // reflection.
            0 -> {
                val dialog = target as androidx.activity.ComponentDialog
                dialog.dismiss()
                dialog.javaClass.getMethod("disposeComposition").invoke(dialog)
            }
            // A tooltip's state (ActionFunction kind 7): material3 TooltipBox's onDispose.
            1 -> (target as TooltipState).onDispose()
            // The recap video's player (app.generated.SwitchLambda kind 5): released and cleared.
            2 -> {
                val state = target as MutableState<Any?>
                (state.value as androidx.media3.exoplayer.ExoPlayer?)?.release()
                state.value = null
            }
            // A component state's effect (profile.setup.ProfileSetupCallback kind 20): the state is disposed.
            12 -> (target as state.ComponentState).dispose()
            else -> throw IllegalStateException("t1_2 kind $kind is not in the sources")
        }
    }
}
