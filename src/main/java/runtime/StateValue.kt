package runtime

/** The decompiler's name for Compose's androidx.compose.runtime.State. */
typealias StateValue = androidx.compose.runtime.State<Any?>
