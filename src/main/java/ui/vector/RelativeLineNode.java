package ui.vector;

import androidx.compose.ui.graphics.vector.PathNode;

/** Written new: Compose's PathNode.RelativeLineTo under the invented name the decompiled icon builders add to a path. */
public final class RelativeLineNode extends PathNodeSpec {
    public RelativeLineNode(float dx, float dy) {
        super(new PathNode.RelativeLineTo(dx, dy));
    }
}
