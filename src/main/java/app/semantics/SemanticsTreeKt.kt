/*
 * Finds which semantics nodes of a Compose tree are still uncovered, and records each with its
 * bounds clipped to the visible area. getAllUncoveredSemanticsNodesToIntObjectMap starts with a
 * Region equal to the root bounds and hands it to collectUncoveredNodes. That function walks the
 * tree depth first, visiting children from last to first. It clips each node's bounds against the
 * remaining region and stores the result keyed by node id. After a node's children are done, it
 * subtracts the node's bounds from the shared region, but only when hasHiddenChildren allows it.
 * Because this region shrinks as the walk proceeds, visiting order decides which node keeps an
 * overlapping area. The Suppress annotation lets the code reach Compose internals such as
 * LayoutNode and collapsedSemantics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.semantics

import android.graphics.Region
import android.os.Trace
import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap
import androidx.collection.emptyIntObjectMap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.roundToIntRect

/**
 * Fallback bounds, a 10 by 10 box at the origin, for a fake node that has no parent or whose
 * parent is detached.
 */
val DefaultRect = Rect(0f, 0f, 10f, 10f)

/**
 * Builds a SemanticsNode from the first semantics modifier node of the layout node, and the !!
 * throws if there is none. It falls back to an empty configuration when collapsedSemantics is
 * null.
 */
fun findSemanticsNode(
    layoutNode: LayoutNode,
    isFake: Boolean
): SemanticsNode {
    // Find the semantics modifier node
    val semanticsModifier = layoutNode.nodes.head(Nodes.Semantics)!!.node

    // Get or create the semantics configuration
    val config = layoutNode.collapsedSemantics ?: SemanticsConfiguration()

    // Create a new SemanticsNode
    return SemanticsNode(semanticsModifier, isFake, layoutNode, config)
}

fun SemanticsOwner.getAllUncoveredSemanticsNodesToIntObjectMap(
    skipFilter: (SemanticsNode) -> Boolean
): IntObjectMap<SemanticsNodeWithAdjustedBounds> {
    // endSection runs in the finally block, so every return, including the early empty one, closes
    // the trace section.
    Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
    try {
        val rootSemanticsNode = this.unmergedRootSemanticsNode
        val rootLayoutNode = rootSemanticsNode.layoutNode
        if (!rootLayoutNode.isAttached || !rootLayoutNode.isPlaced) {
            return emptyIntObjectMap()
        }

        // 48 is only the starting capacity, and the map grows as more nodes are stored.
        val result = MutableIntObjectMap<SemanticsNodeWithAdjustedBounds>(48)
        val region = Region()
        // The region starts as the whole rounded root bounds, and nodes are later carved out of
        // it.
        val bounds = rootSemanticsNode.boundsInRoot.roundToIntRect()
        region.set(
            bounds.left,
            bounds.top,
            bounds.right,
            bounds.bottom
        )
        // The root is passed both as the reference root and as the first node. The fresh Region is
        // a scratch object that every recursive call reuses.
        collectUncoveredNodes(
            region,
            rootSemanticsNode,
            result,
            skipFilter,
            rootSemanticsNode,
            Region()
        )
        return result
    } finally {
        Trace.endSection()
    }
}

fun collectUncoveredNodes(
    region: Region,
    root: SemanticsNode,
    result: MutableIntObjectMap<SemanticsNodeWithAdjustedBounds>,
    skipFilter: (SemanticsNode) -> Boolean,
    node: SemanticsNode,
    clipRegion: Region
) {
    val rootId = root.id
    val id = node.id
    val layoutNode = node.layoutNode
    val isInvisible = !layoutNode.isAttached || !layoutNode.isPlaced
    // Once nothing is left uncovered, non-root nodes are dropped along with their subtrees, but
    // the root is always processed.
    if (region.isEmpty && id != rootId) {
        return
    }
    // A detached or unplaced node is skipped unless it is fake, so fake nodes can still reach the
    // fallback bounds below.
    if (isInvisible && !node.isFake) {
        return
    }
    // Touch bounds in root, enlarged to the minimum touch target when the node is clickable
    val mergingSemantics = node.outerMergingSemantics
    // With no merging ancestor, the inner coordinator's touch bounds are used. A detached merging
    // modifier gives Rect.Zero, a non-clickable node gives plain bounds, and a clickable one gives
    // touch bounds.
    val nodeBounds = if (mergingSemantics == null) {
        layoutNode.nodes.innerCoordinator.touchBoundsInRoot()
    } else {
        val modifierNode = mergingSemantics.node
        val isClickable = node.unmergedConfig.getConfigValue(SemanticsActions.OnClick) != null
        if (!modifierNode.node.isAttached) {
            Rect.Zero
        } else if (!isClickable) {
            modifierNode.requireCoordinator(Nodes.Semantics).boundsInRoot()
        } else {
            modifierNode.requireCoordinator(Nodes.Semantics).touchBoundsInRoot()
        }
    }
    val bounds = nodeBounds.roundToIntRect()
    // clipRegion is overwritten for every node, so this node's clipped bounds must be read before
    // its children are visited.
    clipRegion.set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    // The root node is stored under -1
    val key = if (id == rootId) -1 else id
    // op returns false when the intersection is empty, meaning the node is fully covered or
    // outside the remaining region.
    val didClip = clipRegion.op(region, Region.Op.INTERSECT)
    if (!didClip) {
        // A fully covered node is recorded only if it is fake or is the root, and its children are
        // never visited. A fake node gets its parent's bounds or DefaultRect, so with no parent it
        // becomes (0, 0, 10, 10).
        if (node.isFake) {
            val componentSize = node.parent?.let {
                if (it.layoutNode.isAttached) it.boundsInRoot else null
            } ?: DefaultRect
            val rect = componentSize.roundToIntRect()
            result[key] = SemanticsNodeWithAdjustedBounds(node, rect)
        } else if (key == -1) {
            val clipBounds = clipRegion.bounds
            result[key] = SemanticsNodeWithAdjustedBounds(
                node,
                IntRect(clipBounds.left, clipBounds.top, clipBounds.right, clipBounds.bottom)
            )
        }
        return
    }
    // Bounds are read here, before the recursion below reuses clipRegion.
    val clipBounds = clipRegion.bounds
    result[key] = SemanticsNodeWithAdjustedBounds(
        node,
        IntRect(clipBounds.left, clipBounds.top, clipBounds.right, clipBounds.bottom)
    )
    val children = node.replacedChildren
    // Children are visited from last to first, so later siblings claim their area before earlier
    // siblings are clipped against it.
    for (i in children.indices.reversed()) {
        val child = children[i]
        // When skipFilter returns true, the child and its whole subtree are left out.
        if (!skipFilter(child)) {
            collectUncoveredNodes(region, root, result, skipFilter, child, clipRegion)
        }
    }
    if (node.hasHiddenChildren()) {
        // The node's full rounded bounds are removed, not just its clipped part, and only after
        // its own children ran. For example, region (0,0,100,100) minus bounds (0,0,100,40) leaves
        // (0,40,100,100) for the earlier siblings.
        region.op(bounds.left, bounds.top, bounds.right, bounds.bottom, Region.Op.DIFFERENCE)
    }
}

fun <T> SemanticsConfiguration.getConfigValue(
    key: SemanticsPropertyKey<T>
): T? {
    // Returns null when the key is absent, instead of throwing.
    return getOrElseNullable(key) { null }
}

/**
 * True when the bounds coordinator is transparent or the node is hidden from accessibility or
 * invisible to the user. A null coordinator does not count.
 */
fun SemanticsNode.hasMergingProperty(): Boolean {
    val coordinator = this.findCoordinatorToGetBounds()
    val config = this.unmergedConfig
    return (
        coordinator?.isTransparent() == true ||
            config.contains(SemanticsProperties.HideFromAccessibility) ||
            config.contains(SemanticsProperties.InvisibleToUser)
    )
}

fun SemanticsNode.hasHiddenChildren(): Boolean {
    if (this.hasMergingProperty()) {
        return false
    }

    val config = this.unmergedConfig
    // A node that merges its descendants always hides what lies beneath its bounds.
    if (config.isMergingSemanticsOfDescendants) {
        return true
    }

    // forEach is inline, so the return inside it exits hasHiddenChildren on the first property key
    // that is important for accessibility.
    config.props.forEach { key, _ ->
        if (key.isImportantForAccessibility) {
            return true
        }
    }

    return false
}
