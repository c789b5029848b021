package listeners;

import androidx.compose.runtime.Composer;
import fanhubtabs.MibenixTabsContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import nu.veldezo.event_core.feature.mibenix.MibenixTab;

/**
 * The composable label of a fan hub tab (app.tracking.ContentLambda kind 19 remembers it as TabLabel(25, tab)):
 * the tab's title. Declared nowhere in the sources; written from its caller; kind 25 is the only kind used.
 */
public final class TabLabel implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final MibenixTab tab;

    public TabLabel(int kind, MibenixTab tab) {
        this.kind = kind;
        this.tab = tab;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MibenixTabsContentKt.MibenixTabLabel(tab, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
