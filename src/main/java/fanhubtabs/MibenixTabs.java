package fanhubtabs;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import nu.veldezo.event_core.feature.mibenix.MibenixTab;

/**
 * The fan hub's tabs (app.tracking.ContentLambda kind 19) in the compiled composable form (Composer, changed
 * flags); the content is MibenixTabsContent.kt. Declared nowhere in the sources; written from its caller.
 */
public final class MibenixTabs {
    private MibenixTabs() {
    }

    /** The selected tab's indicator content. */
    public static final Function2 indicator = MibenixTabsContentKt.getMibenixTabIndicator();

    public static void tab(MibenixTab tab, boolean selected, Function1 onSelect, Function2 label, Function2 indicator,
            Composer composer, int changed) {
        MibenixTabsContentKt.MibenixTabItem(tab, selected, onSelect, label, indicator, composer, 0);
    }
}
