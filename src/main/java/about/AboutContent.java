package about;

import kotlin.jvm.functions.Function2;

/**
 * Declared nowhere in the sources; written from its caller (app.ui.compose.TopBarContent kind 3, the About page's
 * top bar): the navigation icon of that bar, the IconButton content (Composer, Integer) -> Unit (the back arrow,
 * app.ui.compose.SharedComposables' backIcon).
 */
public final class AboutContent {
    private AboutContent() {
    }

    public static final Function2 navigationIcon = app.ui.compose.SharedComposables.getBackIcon();
}
