package runtime

/** Compose runtime's State (read through value), under the name the merged lambdas cast remembered derived states to. */
typealias ReadableState = androidx.compose.runtime.State<*>
