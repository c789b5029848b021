package runtime

/** compose-runtime's ComposeNodeLifecycleCallback (a node's reuse/deactivate/release callbacks) under the name the decompiled slot-removal lambda uses. */
typealias NodeLifecycleCallback = androidx.compose.runtime.ComposeNodeLifecycleCallback
