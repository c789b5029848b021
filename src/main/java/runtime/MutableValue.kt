package runtime

import androidx.compose.runtime.MutableState

/** The decompiler's name for Compose's androidx.compose.runtime.MutableState. */
typealias MutableValue = MutableState<Any?>
