package ui.icons;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.bridge.SolidColorBrush;
import java.util.List;
import ui.vector.VectorBuilder;

/**
 * Compose's ImageVector.Builder under the invented name app.lambda.ComposeContentLambda builds its
 * arrow icon with; forwards to ui.vector.VectorBuilder (the same builder other icon code uses).
 */
public final class ImageVectorBuilder {
    private final VectorBuilder builder;

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        builder = new VectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                tintBlendMode, autoMirror, defaults);
    }

    public ImageVector build() {
        return builder.build();
    }

    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List<?> nodes, SolidColorBrush fill) {
        VectorBuilder.addPath(builder.builder, nodes, fill == null ? null : fill.toSolidBrush());
        return builder;
    }
}
