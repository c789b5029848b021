/*
 * Runs as a Compose content lambda. When the composer decides to execute, it reads a float from
 * the measure scope at the fixed index, wraps it in Dp and draws the content slot with it;
 * otherwise it skips the group. Each call returns Unit.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import compose.runtime.support.ContentSlot;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.unit.Dp;

/**
 * Both kinds do identical work: take the layout value at index as Dp and draw the content slot
 * with it.
 */
public final class OffsetLambda implements Function2 {
    /**
     * Only selects a branch in invoke. Value 0 and every other value run the same steps.
     */
    public final int kind;
    public final ContentSlot content;
    public final SubcomposeMeasureScope layout;
    public final int index;

    public OffsetLambda(ContentSlot content, SubcomposeMeasureScope layout, int index, int kind) {
        this.kind = kind;
        this.content = content;
        this.layout = layout;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        // The second argument must be a boxed Integer. A null or a non-Integer fails here, before
        // any composition work.
        int changed = (Integer) changedObj;
        switch (kind) {
            case 0:
                {
                    // Low bits equal to 2 mean unchanged inputs, letting the composer skip to the
                    // group end.
                    boolean skip = (changed & 3) != 2;
                    // Bit 0 is passed as the second shouldExecute argument. For example, changed =
                    // 5 gives 5 & 3 = 1, so skip is true and defaults is 1; changed = 2 gives
                    // false and 0.
                    int defaults = changed & 1;
                    Composer composer2 = (Composer) composer;
                    if (composer2.shouldExecute(skip, defaults)) {
                        float px = layout.R(index);
                        Dp dp = new Dp(px);
                        // Content gets change flags 0, so it decides its own recomposition.
                        Integer zero = 0;
                        content.draw(dp, composer2, zero);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Mirrors case 0 step for step, so a change to one branch must be copied to
                    // the other.
                    boolean skip = (changed & 3) != 2;
                    int defaults = changed & 1;
                    Composer composer2 = (Composer) composer;
                    if (composer2.shouldExecute(skip, defaults)) {
                        float px = layout.R(index);
                        Dp dp = new Dp(px);
                        Integer zero = 0;
                        content.draw(dp, composer2, zero);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
