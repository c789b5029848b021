package vector

import androidx.compose.ui.graphics.vector.PathNode

/** ImageVector.Builder under a second invented name (the same builder as [VectorBuilder]). */
typealias VectorImageBuilder = VectorBuilder

/** PathNode.HorizontalTo (an absolute horizontal line), as the decompiled icon code adds it to a path's nodes. */
typealias HorizontalLineTo = PathNode.HorizontalTo

/**
 * Adds a node to a PathBuilder's node list, as R8's inlined horizontalLineTo does: PathBuilder.nodes is
 * the builder's own ArrayList (declared as List).
 */
fun List<PathNode>.add(node: PathNode): Boolean = (this as MutableList<PathNode>).add(node)
