package androidx.compose.foundation.text.selection

import androidx.compose.runtime.State

/**
 * R8 name androidx.compose.foundation.text.selection.q0_2: the `{ animatedCenter }` lambda of foundation's
 * animatedSelectionMagnifier (`kind` 0): reads the animated magnifier position from [state]. User:
 * app.lambda.DispatchLambda kind 1.
 */
class q0_2(@JvmField val state: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (state as State<*>).value
}
