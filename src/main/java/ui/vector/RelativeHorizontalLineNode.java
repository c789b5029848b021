package ui.vector;

import androidx.compose.ui.graphics.vector.PathNode;

/** Written new: Compose's PathNode.RelativeHorizontalTo under the invented name the decompiled icon builders add to a path. */
public final class RelativeHorizontalLineNode extends PathNodeSpec {
    public RelativeHorizontalLineNode(float dx) {
        super(new PathNode.RelativeHorizontalTo(dx));
    }
}
