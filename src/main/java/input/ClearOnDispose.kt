package input

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * The DisposableEffect body of app.lambda.DispatchLambda kind 11 (an R8-merged lambda: `kind` 2 is the only one
 * built): keyed on the gesture target, it clears the remembered pointer-tracking state when the target changes or
 * leaves the composition, so the next handler starts from no history. Written from its caller and its name; no
 * library class was found for it.
 */
class ClearOnDispose(
    private val kind: Int,
    private val state: Any?,
    private val key: Any?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                (state as MutableState<Any?>).value = null
            }
        }
}
