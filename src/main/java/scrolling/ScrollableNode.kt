@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package scrolling

/** foundation's scrollable modifier node under the decompiled name. */
typealias ScrollableNode = androidx.compose.foundation.gestures.ScrollableNode
