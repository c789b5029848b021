/*
 * Restart lambda that re-invokes EventComposables.UpdateHeaderRow with the header type, flag,
 * duration, callback and enabled state captured at construction.
 */
package app.timeline;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType;
import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;

public final class UpdateHeaderLambda implements Function2 {
    public final UpdateHeaderType headerType;
    public final boolean flag;
    public final long duration;
    public final Function1 callback;
    public final boolean enabled;


    public UpdateHeaderLambda(UpdateHeaderType headerType, boolean flag, long duration, Function1 callback, boolean enabled, int flags) {
        this.headerType = headerType;
        this.flag = flag;
        this.duration = duration;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override // functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // The Integer argument is only null-checked, and a fixed mask of 1 replaces the caller's,
        // so the row is recomposed rather than skipped.
        int updateChangedFlags = ComposeUtilsKt.updateChangedFlags(1);
        EventComposables.UpdateHeaderRow(this.headerType, this.flag, this.duration, this.callback, this.enabled, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
