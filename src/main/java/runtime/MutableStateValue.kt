package runtime

/** The decompiler's name for Compose's androidx.compose.runtime.MutableState. */
typealias MutableStateValue = androidx.compose.runtime.MutableState<Any?>
