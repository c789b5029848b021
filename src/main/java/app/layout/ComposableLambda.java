/*
 * A two-argument Kotlin function that re-invokes one of three PlayerControls composables with a
 * stored Player, Modifier and flag value. The kind field picks which composable runs. The caller
 * passes a Composer and an Integer. The Integer is only checked by dereferencing it, so a null or
 * a non-Integer second argument throws before any drawing. Each branch returns Unit.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.media3.common.Player;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableLambda implements Function2 {
    /**
     * 0 selects PlayerActionButton, 1 selects SeekBackButton, and any other value selects
     * SeekForwardButton.
     */
    public final int kind;
    public final Player content;
    public final Modifier state;
    public final int flags;

    /**
     * The argument order is player, modifier, flags, then kind, so the last two ints are stored
     * crosswise.
     */
    public ComposableLambda(Player useCaseManager, Modifier composeModifier, int i, int i2) {
        this.kind = i2;
        this.content = useCaseManager;
        this.state = composeModifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Player useCaseManager = this.content;
        Modifier composeModifier = this.state;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting the lowest bit before updateChangedFlags converts the flags for the
                // nested call; for example, a stored value of 6 is passed on as 7.
                int i = this.flags | 1;
                PlayerControls.PlayerActionButton(useCaseManager, composeModifier, composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = this.flags | 1;
                PlayerControls.SeekBackButton(useCaseManager, composeModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i3 = this.flags | 1;
                PlayerControls.SeekForwardButton(useCaseManager, composeModifier, composer3, RecomposeScopeImplKt.updateChangedFlags(i3));
                return Unit.INSTANCE;
        }
    }
}
