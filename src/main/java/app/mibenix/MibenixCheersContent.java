/*
 * Stores the arguments of one MibenixUi.ActionButton call, so invoke can compose the button again
 * from only a Composer, with the same label, icon, enabled and selected flags, and click action.
 */
package app.mibenix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;

public final class MibenixCheersContent implements Function2 {
    public final int $changed;
    public final int labelRes;
    public final Function0 onClick;
    public final int iconRes;
    public final boolean enabled;
    public final boolean selected;
    public final int $changed$1;

    public MibenixCheersContent(int i, int i2, boolean z, boolean z2, Function0 function0, int i3, int i4) {
        this.labelRes = i;
        this.iconRes = i2;
        this.enabled = z;
        this.selected = z2;
        this.onClick = function0;
        this.$changed = i3;
        this.$changed$1 = i4;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is ORed into the saved changed flags before updateChangedFlags; $changed$1 is
        // passed on untouched.
        int updateChangedFlags = ComposeUtilsKt.updateChangedFlags(this.$changed | 1);
        MibenixUi.ActionButton(this.labelRes, this.iconRes, this.enabled, this.selected, this.onClick, composer, updateChangedFlags, this.$changed$1);
        return Unit.INSTANCE;
    }
}
