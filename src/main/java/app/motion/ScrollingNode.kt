@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.motion

/**
 * compose-foundation's scrollable container node (internal to foundation: the ancestor visitor of
 * ActionHandler kind 13 asks whether an enclosing scrollable is enabled).
 */
internal typealias ScrollingNode = androidx.compose.foundation.gestures.ScrollableContainerNode
