package decorations;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The icon of app.tracking.ContentLambda kind 4 in the compiled composable form (Composer, changed flags); the content is IconBoxContent.kt. */
public final class IconBox {
    private IconBox() {
    }

    public static void render(Modifier modifier, ImageVector image, Composer composer, int changed) {
        IconBoxContentKt.IconBoxContent(modifier, image, composer, 0);
    }
}
