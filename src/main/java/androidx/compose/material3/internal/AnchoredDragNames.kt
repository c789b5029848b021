package androidx.compose.material3.internal

import androidx.compose.material.restartAnchoredDrag
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * R8 names of material3.internal's anchored drag (the copies in androidx.compose.material.k_2/m_2): d_2 = the
 * restartable's inputs lambda (the same as material's i_2); c_2.e = the restartable.
 */
typealias d_2 = androidx.compose.material.i_2

object c_2 {
    /** The restartable: see [restartAnchoredDrag]. */
    @JvmStatic
    @JvmName("restart")
    suspend fun e(inputs: () -> Any?, block: Any?) = restartAnchoredDrag(inputs, block)

    /** The same, called with the caller's continuation (k_2's copy). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(inputs: () -> Any?, block: Any?, continuation: Continuation<*>): Any? =
        (suspend { restartAnchoredDrag(inputs, block) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /**
     * A slider with its value label (ComposeContentLambda kind 5): the material3 slider on
     * [state], the label [valueLabel] gives for its value under it, then [content] (a compiled composable lambda).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun d(
        state: androidx.compose.material3.SliderState,
        valueLabel: app.generated.SliderValueHolder,
        content: (androidx.compose.runtime.Composer, Int) -> Any?,
    ) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Slider(state)
            androidx.compose.material3.Text(valueLabel.label(state.value))
            content(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
