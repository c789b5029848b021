package records;

import kotlin.jvm.functions.Function2;

/**
 * Declared nowhere in the sources; written from its caller (app.ui.compose.TopBarContent kind 2, the personal
 * records page's top bar): the navigation icon of that bar, the IconButton content (Composer, Integer) -> Unit (the
 * back arrow, app.ui.compose.SharedComposables' backIcon).
 */
public final class PersonalRecordsContent {
    private PersonalRecordsContent() {
    }

    public static final Function2 navigationIcon = app.ui.compose.SharedComposables.getBackIcon();
}
