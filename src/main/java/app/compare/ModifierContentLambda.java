/*
 * Forwards a stored Modifier and ArrayList, together with the composer it is invoked with, to one
 * of three composables chosen by $arity. Each branch passes its own fixed value through
 * updateChangedFlags instead of the incoming flags, which are only cast to Integer.
 */
package app.compare;

import java.util.ArrayList;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.participant.ui.ParticipantScreensKt;

import app.billing.PlusPurchaseKt;

import androidx.compose.runtime.Composer;
import runtime.Updater;

import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {
    public final int $arity;
    public final Modifier $items;
    public final ArrayList $modifier;

    public ModifierContentLambda(Modifier modifier, ArrayList itemsContent, int changed, int arity) {
        this.$arity = arity;
        this.$items = modifier;
        this.$modifier = itemsContent;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int arity = this.$arity;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // 0 and 1 each pick their own composable, with flags 1 and 7; any other value goes to
        // CardContainer with 49.
        switch (arity) {
            case 0:
                {
                    int dirty = Updater.updateChangedFlags(1);
                    com.google.common.reflect.d_2.b(this.$items, this.$modifier, composer, dirty);
                    break;
                }
            case 1:
                {
                    int dirty = Updater.updateChangedFlags(7);
                    PlusPurchaseKt.ParticipantPodium(this.$items, this.$modifier, composer, dirty);
                    break;
                }
            default:
                {
                    int dirty = Updater.updateChangedFlags(49);
                    ParticipantScreensKt.CardContainer(this.$items, this.$modifier, composer, dirty);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
