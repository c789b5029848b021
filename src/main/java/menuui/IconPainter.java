package menuui;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;

/**
 * Draws a context-menu item's icon from an Android drawable (app.tracking.ContentLambda kind 18), in the compiled
 * composable form (Composer, changed flags). Declared nowhere in the sources; written from its caller.
 */
public class IconPainter {
    public void draw(Drawable drawable, Composer composer, int changed) {
        IconPainterContentKt.DrawableIcon(drawable, composer, 0);
    }
}
