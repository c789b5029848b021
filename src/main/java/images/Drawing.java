package images;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;

/**
 * Compose's Image and Modifier.background under the invented name the decompiled composables call them by, with
 * their explicit Composer and masks.
 */
public final class Drawing {
    private Drawing() {
    }

    /** Modifier.background(brush, shape) */
    public static Modifier background(Modifier modifier, Brush brush, Shape shape) {
        return BackgroundKt.background(modifier, brush, shape, 1.0f);
    }

    /** Image(imageVector, contentDescription = null, colorFilter = filter); the other parameters keep their defaults. */
    public static void vectorImage(ImageVector imageVector, ColorFilter colorFilter, Composer composer) {
        ImageKt.Image(imageVector, null, null, null, null, 0.0f, colorFilter, composer, 48, 60);
    }

    /** The same for a painter (the e-mail and chat icons of ComposableContentSwitch come as painterResource). */
    public static void vectorImage(Painter painter, ColorFilter colorFilter, Composer composer) {
        ImageKt.Image(painter, null, null, null, null, 0.0f, colorFilter, composer, 48, 60);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    public static void painterImage(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed,
            int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
                changed, defaults);
    }
}
