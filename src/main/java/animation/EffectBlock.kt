// Name animation.EffectBlock: the effect block of foundation's text field cursor modifier (app.lambda.ComposeSlotLambda
// mode 3 launches it keyed on the text and the selection): shows the cursor and starts its blink again.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package animation

import cursor.CursorBlinkState
import kotlinx.coroutines.CoroutineScope

/** [kind] is the R8 lambda kind (the caller builds kind 4); [unused] is the compiled lambda's continuation slot. */
class EffectBlock(
    private val blinkState: CursorBlinkState,
    private val unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        blinkState.snapToVisibleAndAnimate()
    }
}
