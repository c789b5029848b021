/*
 * Captures a timetable entry, a long, a trailing callback, a height and two ints, then replays
 * them into e_2.d on each invoke with a Composer. The invoke's Integer argument is type-checked
 * but not used.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.event.model.TimetableEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CardLambda implements Function2 {
    public final int extra;
    /**
     * flags is merged with bit 1 before updateChangedFlags, while extra goes to e_2.d unchanged as
     * its last argument.
     */
    public final int flags;
    public final float height;
    public final TimetableEntry model;
    public final long seed;
    public final Function0 trailing;

    public CardLambda(TimetableEntry model, long seed, Function0 trailing, float height, int flags, int extra) {
        this.model = model;
        this.seed = seed;
        this.trailing = trailing;
        this.height = height;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // For example, flags 6 gives 6 | 1 = 7 as input, so the low bit is set whatever flags
        // holds.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        com.bumptech.glide.e_2.d(model, seed, trailing, height, composer, changed, extra);
        return Unit.INSTANCE;
    }
}
