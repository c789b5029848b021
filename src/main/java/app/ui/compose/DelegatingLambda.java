/*
 * Wraps four different composable calls in one Function2 and picks the target by $id: 0 shows
 * titled info, 1 pins a lazy-layout item, 2 draws split stats for a participant, and any other
 * value opens the compare tabs. Five untyped slots hold the arguments and are cast back to each
 * callee's types inside invoke, so the slot contents must match the chosen $id or a
 * ClassCastException follows. Both constructors fill the same fields and differ only in parameter
 * order.
 */
package app.ui.compose;

import app.compare2.CompareWithKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import app.participant.ui.ParticipantScreensKt;
import app.layout.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.SplitX;
import nu.veldezo.event_core.data.model.UnitDistance;

public final class DelegatingLambda implements Function2 {
    /**
     * Slot meanings depend on $id. Under id 1, for example, $arg2 and $arg3 are the first two
     * arguments of LazyLayoutPinnableItem, $arg4 is its pinned-item list and $arg5 is its content.
     */
    public final Object $arg2;
    public final int $arg3;
    public final Object $arg4;
    public final Object $arg5;
    public final int $arg6;
    // Selects which composable this lambda calls.
    public final int $id;

    public DelegatingLambda(Object arg2, int arg3, Object arg4, Object arg5, int arg6, int id) {
        this.$id = id;
        this.$arg2 = arg2;
        this.$arg3 = arg3;
        this.$arg4 = arg4;
        this.$arg5 = arg5;
        this.$arg6 = arg6;
    }

    public DelegatingLambda(Object arg2, Object arg4, Object arg5, int arg3, int arg6, int id) {
        this.$id = id;
        this.$arg2 = arg2;
        this.$arg4 = arg4;
        this.$arg5 = arg5;
        this.$arg3 = arg3;
        this.$arg6 = arg6;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only 0, 1 and 2 are matched explicitly; every other id, negative ones included, falls
        // through to the compare tabs call.
        switch (this.$id) {
            case 0:
                ((Number) changed).intValue();
                // Here $arg3 is the changed mask and $arg6 is a second flag word passed unchanged.
                // In the other three branches the roles swap: $arg6 is the mask and $arg3 is an
                // ordinary int argument.
                SharedComposables.titledInfo((Function2) this.$arg2, (String) this.$arg4, (String) this.$arg5, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$arg3 | 1), this.$arg6);
                break;
            case 1:
                ((Number) changed).intValue();
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.$arg2, this.$arg3, (LazyLayoutPinnedItemList) this.$arg4, (Function2) this.$arg5, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$arg6 | 1));
                break;
            case 2:
                ((Number) changed).intValue();
                ParticipantScreensKt.drawSplitStats((UnitDistance) this.$arg2, (SplitX) this.$arg4, (Participant) this.$arg5, this.$arg3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$arg6 | 1));
                break;
            default:
                ((Number) changed).intValue();
                CompareWithKt.CompareWithTabs((Modifier) this.$arg2, this.$arg3, (Function1) this.$arg4, (List) this.$arg5, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$arg6 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
