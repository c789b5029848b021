/*
 * Stores three strings, a duration, a size, an action and two ints. On invoke it forwards them to
 * e_2.f in constructor order, with the Composer and a rebuilt mask inserted before extra.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChipLambda implements Function2 {
    public final Function0 action;
    public final long durationMillis;
    public final int extra;
    public final int flags;
    public final float size;
    public final String subtitle;
    public final String title;
    public final String description;

    public ChipLambda(String title, String subtitle, String description, long durationMillis, float size, Function0 action, int flags, int extra) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.durationMillis = durationMillis;
        this.size = size;
        this.action = action;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 1 is OR'd onto flags before conversion: flags 0 gives input 1, and flags 8 gives 9.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        com.bumptech.glide.e_2.f(title, subtitle, description, durationMillis, size, action, composer, changed, extra);
        return Unit.INSTANCE;
    }
}
