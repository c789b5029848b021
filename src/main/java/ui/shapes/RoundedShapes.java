package ui.shapes;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Written new: RoundedCornerShape(size.dp) under the invented name the Java composables call (shapes.RoundedShapes). */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedCornerShape roundedCorner(int size) {
        return shapes.RoundedShapes.INSTANCE.rounded(size);
    }
}
