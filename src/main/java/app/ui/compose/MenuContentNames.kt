@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
@file:JvmName("MenuContentNames")

package app.ui.compose

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State

// Members of foundation's TextFieldScrollerPosition under the R8 names app.ui.compose.MenuContentLambda kind 2 reads
// (its state fields); in its package, so it needs no imports. Reads go through the position's snapshot state.

/** The orientation, as a State (R8's field f, the orientation's state) */
val TextFieldScrollerPosition.f: State<Any?>
    get() = object : State<Any?> {
        override val value: Any? get() = orientation
    }

/** The maximum offset, as a FloatState (R8's field b, the maximum's state) */
val TextFieldScrollerPosition.b: FloatState
    get() = object : FloatState {
        override val floatValue: Float get() = maximum
    }

/** FloatState.floatValue */
fun FloatState.h(): Float = floatValue
