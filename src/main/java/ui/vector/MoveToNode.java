package ui.vector;

import androidx.compose.ui.graphics.vector.PathNode;

/** Written new: Compose's PathNode.MoveTo under the invented name the decompiled icon builders add to a path. */
public final class MoveToNode extends PathNodeSpec {
    public MoveToNode(float x, float y) {
        super(new PathNode.MoveTo(x, y));
    }
}
