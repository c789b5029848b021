package modifier

/** The decompiler's name for compose-ui's Modifier, as some merged composable lambdas cast to it. */
typealias Modifier = androidx.compose.ui.Modifier
