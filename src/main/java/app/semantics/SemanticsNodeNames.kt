// Compose UI's semantics tree under the names app.media.AppUtils uses when it gives a selected node of a selectable
// group its collection item info (the library's setCollectionItemInfo): the node, the four property keys it reads,
// and the node's unmerged configuration, parent, bounds in the root, and layout node's place order.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)
@file:JvmName("SemanticsNodeNames")

package app.semantics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

typealias NodeCoordinatesHolder = SemanticsNode

/** The semantics property keys the collection-item logic reads. */
object BackCallbackOwner {
    @JvmField val itemInfo = SemanticsProperties.CollectionItemInfo
    @JvmField val selectableGroup = SemanticsProperties.SelectableGroup
    @JvmField val collectionInfo = SemanticsProperties.CollectionInfo
    @JvmField val selected = SemanticsProperties.Selected
}

/** The node's own (unmerged) semantics configuration */
fun SemanticsNode.config(): SemanticsConfiguration = unmergedConfig

/** The node's semantics parent, null at the root */
fun SemanticsNode.parent(): SemanticsNode? = parent

/** The node's bounds in the root's coordinates */
fun SemanticsNode.bounds(): Rect = boundsInRoot

/** The top-left corner, packed: x in the high 32 bits, y in the low 32 bits */
fun Rect.topLeft(): Long = topLeft.packedValue

/** The order in which the layout node was placed in its parent */
fun LayoutNode.placeOrder(): Int = placeOrder
