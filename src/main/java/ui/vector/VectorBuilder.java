package ui.vector;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import backhandler.SolidBrush;
import java.util.ArrayList;
import java.util.List;

/**
 * Written new: Compose's ImageVector.Builder under the invented name the decompiled Java icon builders use
 * (forwards to vector.VectorBuilder): paths are added from node lists of PathNodeSpec or PathNode elements,
 * filled with a solid brush.
 */
public final class VectorBuilder {
    private final vector.VectorBuilder builder;

    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        builder = new vector.VectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                tintBlendMode, autoMirror, defaults);
    }

    public ImageVector build() {
        return builder.build();
    }

    public static VectorBuilder addPath(VectorBuilder builder, List<?> nodes, SolidBrush fill) {
        List<PathNode> pathNodes = new ArrayList<>(nodes.size());
        for (Object node : nodes) {
            pathNodes.add(PathNodeSpec.toPathNode(node));
        }
        vector.VectorBuilder.Companion.addPath(builder.builder, pathNodes, fill == null ? null : fill.toBrush());
        return builder;
    }
}
