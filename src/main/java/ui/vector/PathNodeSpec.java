package ui.vector;

import androidx.compose.ui.graphics.vector.PathNode;

/**
 * Written new: the base of the invented path-node names (MoveToNode, ArcNode, ...) the decompiled icon builders
 * put into a path's node list; each holds the library's PathNode, which ui.vector.VectorBuilder hands to Compose.
 */
public abstract class PathNodeSpec {
    public final PathNode node;

    protected PathNodeSpec(PathNode node) {
        this.node = node;
    }

    /** The library node of a list element: a PathNodeSpec's node, or the element itself when it is one. */
    public static PathNode toPathNode(Object element) {
        return element instanceof PathNodeSpec ? ((PathNodeSpec) element).node : (PathNode) element;
    }
}
