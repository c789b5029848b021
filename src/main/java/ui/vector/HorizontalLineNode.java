package ui.vector;

import androidx.compose.ui.graphics.vector.PathNode;

/** Written new: Compose's PathNode.HorizontalTo under the invented name the decompiled icon builders add to a path. */
public final class HorizontalLineNode extends PathNodeSpec {
    public HorizontalLineNode(float x) {
        super(new PathNode.HorizontalTo(x));
    }
}
