// Written from its caller (DispatchingFunction kind 7: `checkbox.itemAt(index, checkbox.source)` on
// app.ui.compose3.CheckboxNode, which holds no list). Nothing in the sources builds that kind and no file names
// what the item source is, so the node has no source and no item at any index.
package app.selfie2

import app.ui.compose3.CheckboxNode

/** The node's item source: none. */
@Suppress("UnusedReceiverParameter")
val CheckboxNode.source: Any?
    get() = null

/** The item at [index] of [source]: none. */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun CheckboxNode.itemAt(index: Int, source: Any?): Any? = null
