/*
 * Wraps a stored Function0 callback and a Compose changed-flags value as a Function2 over a
 * Composer and an Integer mask, and picks its behavior by variant. Variant 0 is a content lambda:
 * it remembers a b3_2 wrapper around the callback and passes it to k2_2.a together with a nested
 * ShareResultLambda. Variants 1 to 3, and any other value, re-invoke PlusButton, CompareButton,
 * BackTopBar or ThisIsMeButton with the stored flags, which is the shape Compose uses to restart a
 * composable. Each call returns Unit.
 */
package app.timeline;

import androidx.compose.material.b3_2;
import androidx.compose.material.k2_2;

import compose.runtime.support.ComposeRuntimeUtils;
import app.mibenix.MibenixUi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.recap.TracxPlusContent;
import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import app.generated.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;
import app.ui.stopwatch.StopwatchScreens;

public final class ComposeActionLambda implements Function2 {

    public final int variant;
    public final Function0 callback;
    public final int flags;

    /**
     * Arguments arrive as (flags, variant, callback), not in field order; for example, new
     * ComposeActionLambda(0, 3, f) stores variant 3 and renders BackTopBar with f.
     */
    public ComposeActionLambda(int i, int i2, Function0 function0) {
        this.variant = i2;
        this.callback = function0;
        this.flags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 0:

                Composer composer2 = (Composer) composer;
                int intValue = (Integer) flags;
                // In the Compose changed mask, the low two bits equal 2 when the caller reports
                // nothing changed, so shouldExecute may skip the body. In that case the else
                // branch calls skipToGroupEnd to keep the slot table in step.
                boolean z2 = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(z2, i)) {
                    Function0 function0 = this.callback;
                    boolean changed = composerImpl.changed(function0);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The wrapper is rebuilt only when the callback instance differs from the one
                    // recorded in the previous composition, or on the first pass, when the slot
                    // still holds the Empty sentinel.
                    if (changed || rememberedValue == ComposerDefaults.Empty) {
                        rememberedValue = new b3_2(8, function0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 function02 = (Function0) rememberedValue;
                    // The stored flags become the value of a variant-0 ShareResultLambda, whose
                    // composable instance is remembered under a fixed key so that recomposition
                    // reuses it.
                    k2_2.a(24576, 14, composerImpl, null, function02, ComposeRuntimeUtils.rememberLambdaInstance(-768661315, new ShareResultLambda(this.flags, 0), composerImpl), false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) flags).getClass();
                // The Integer argument is only null-checked through getClass. The stored mask,
                // with bit 0 set, goes through updateChangedFlags so that the restarted call
                // reruns instead of skipping.
                int updateChangedFlags = ComposeUtilsKt.updateChangedFlags(this.flags | 1);
                TracxPlusContent.PlusButton(this.callback, (Composer) composer, updateChangedFlags);
                break;
            case 2:
                ((Integer) flags).getClass();
                int updateChangedFlags2 = ComposeUtilsKt.updateChangedFlags(this.flags | 1);
                TracxPlusContent.CompareButton(this.callback, (Composer) composer, updateChangedFlags2);
                break;
            case 3:
                ((Integer) flags).getClass();
                int updateChangedFlags3 = ComposeUtilsKt.updateChangedFlags(this.flags | 1);
                StopwatchScreens.BackTopBar(this.callback, (Composer) composer, updateChangedFlags3);
                break;
            default:
                ((Integer) flags).getClass();
                int updateChangedFlags4 = ComposeUtilsKt.updateChangedFlags(this.flags | 1);
                MibenixUi.ThisIsMeButton(this.callback, (Composer) composer, updateChangedFlags4);
                break;
        }
        return Unit.INSTANCE;
    }
}
