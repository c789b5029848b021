package ui.vector;

import androidx.compose.ui.graphics.vector.PathNode;

/** Written new: Compose's PathNode.Close under the invented name the decompiled icon builders close a path with. */
public final class CloseNode extends PathNodeSpec {
    public static final CloseNode instance = new CloseNode();

    private CloseNode() {
        super(PathNode.Close.INSTANCE);
    }
}
