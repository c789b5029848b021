/*
 * Captures the arguments of a MibenixUi.FollowCheerButtons call so invoke can compose the follow
 * and cheer buttons again from a Composer alone. It forwards the modifier, the four state flags
 * and both click actions in the order the constructor received them.
 */
package app.mibenix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class MibenixHeaderContent implements Function2 {
    public final int $changed;
    public final Modifier modifier;
    public final boolean following;
    public final boolean cheered;
    public final boolean followEnabled;
    public final boolean cheersEnabled;
    public final Function0 onFollow;
    public final Function0 onCheer;

    public MibenixHeaderContent(Modifier modifier2, boolean z, boolean z2, boolean z3, boolean z4, Function0 function0, Function0 function02, int i) {
        this.modifier = modifier2;
        this.following = z;
        this.cheered = z2;
        this.followEnabled = z3;
        this.cheersEnabled = z4;
        this.onFollow = function0;
        this.onCheer = function02;
        this.$changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets bit 0 in the saved flags before updateChangedFlags, as the other restart lambdas in
        // this package do.
        int updateChangedFlags = ComposeUtilsKt.updateChangedFlags(this.$changed | 1);
        MibenixUi.FollowCheerButtons(this.modifier, this.following, this.cheered, this.followEnabled, this.cheersEnabled, this.onFollow, this.onCheer, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
