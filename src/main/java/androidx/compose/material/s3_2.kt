package androidx.compose.material

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * R8 name androidx.compose.material.s3_2: compose-material Scaffold's mutable content insets ([a] holds the
 * insets left after the consumed ones; app.ui.handlers.MultiLambda kind 5 sets it). Written from its caller:
 * foundation's MutableWindowInsets keeps its state private.
 */
class s3_2(initial: WindowInsets) {
    @JvmField val a: MutableState<WindowInsets> = mutableStateOf(initial)
}
