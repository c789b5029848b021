package lambda

/**
 * compose-ui's ComposeScrollCaptureCallback (internal: the scroll-capture callback of a scrollable semantics node)
 * under the decompiled name, as the ScrollCaptureCallback it is; its scroller scrolls the node through the node's
 * ScrollByOffset action. Its node (ScrollableNode.node) is in androidx/compose/material/FlowCollectorNames.kt.
 */
typealias ScrollableNode = android.view.ScrollCaptureCallback

