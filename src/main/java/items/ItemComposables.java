package items;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Declared nowhere in the sources; written from its caller (app.ui.compose.TopBarContent kind 1): a top-bar action
 * item in the compiled composable form (Composer, changed flags). The item is ItemComposablesContent.kt.
 */
public final class ItemComposables {
    private ItemComposables() {
    }

    public static void ActionItem(Function0 onClick, Composer composer, int changed) {
        ItemComposablesContentKt.ActionItemContent(onClick, composer, 0);
    }
}
