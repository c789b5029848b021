/*
 * Restarts one of two composables with the same captured modifier, callback and flags: kind 0
 * calls CloseHeader, and any other kind calls DataAttribution. The changed-flags integer passed in
 * is read and discarded.
 */
package app.billing;

import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import app.common.DataAttributionKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class SwitchableContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function0 onAction;
    public final int flags;

    /**
     * The argument order is modifier, callback, flags, kind, so the last int selects the target
     * and the third is the flag word.
     */
    public SwitchableContentLambda(Modifier composeModifier, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.modifier = composeModifier;
        this.onAction = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // In both branches, bit 1 is set on the captured flags before they go through
                // updateChangedFlags.
                int updateChangedFlags = ComposeUtilsKt.updateChangedFlags(this.flags | 1);
                PlusPurchaseKt.CloseHeader(this.modifier, this.onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = ComposeUtilsKt.updateChangedFlags(this.flags | 1);
                DataAttributionKt.DataAttribution(this.modifier, this.onAction, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
