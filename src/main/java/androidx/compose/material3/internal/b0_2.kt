package androidx.compose.material3.internal

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * R8 name androidx.compose.material3.internal.b0_2: material3 Scaffold's mutable content insets ([a] holds the
 * insets left after the consumed ones; app.ui.handlers.MultiLambda kind 7 sets it). Written from its caller:
 * foundation's MutableWindowInsets keeps its state private.
 */
class b0_2(initial: WindowInsets) {
    @JvmField val a: MutableState<WindowInsets> = mutableStateOf(initial)
}
