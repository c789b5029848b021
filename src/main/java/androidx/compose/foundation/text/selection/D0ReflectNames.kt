@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
)
@file:JvmName("D0ReflectNames")

package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.foundation.text.LegacyTextFieldState

// Private library members that d0_2 reads: the backend cannot make accessors into another module,
// so they are read by reflection.

/** LegacyTextFieldState.keyboardActionRunner (private field) */
val LegacyTextFieldState.keyboardActionRunnerReflect: KeyboardActionRunner
    get() = LegacyTextFieldState::class.java.getDeclaredField("keyboardActionRunner")
        .apply { isAccessible = true }.get(this) as KeyboardActionRunner
