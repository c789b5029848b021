package backhandler;

import androidx.compose.ui.graphics.Brush;

/**
 * Written new: Compose's SolidColor brush under the invented name the decompiled icon builders fill their paths
 * with, holding the packed colour; {@link #toBrush} gives the library brush (ui.vector.VectorBuilder uses it).
 */
public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }

    public Brush toBrush() {
        return graphics.SolidBrushKt.SolidBrush(color);
    }
}
