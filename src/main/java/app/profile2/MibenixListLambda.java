/*
 * Restart lambda for the full profile screen. It holds the nineteen arguments of ProfileScreen,
 * which here is the imported profile.ProfileComposablesKt, together with two change-bit words, and
 * replays the call when Compose restarts that scope. invoke ignores the incoming flags, forces a
 * recomposition through the first word and returns Unit.
 */
package app.profile2;

import java.util.List;

import nu.veldezo.event_core.data.model.Profile;
import profile.ProfileComposablesKt;

public final class MibenixListLambda implements kotlin.jvm.functions.Function2 {
    public final Profile profile;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final List primaryItems;
    public final List secondaryItems;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final boolean tertiaryFlag;
    public final kotlin.jvm.functions.Function0 onFirstAction;
    public final kotlin.jvm.functions.Function0 onSecondAction;
    public final kotlin.jvm.functions.Function0 onThirdAction;
    public final kotlin.jvm.functions.Function0 onFourthAction;
    public final kotlin.jvm.functions.Function0 onFifthAction;
    public final kotlin.jvm.functions.Function0 onSixthAction;
    public final kotlin.jvm.functions.Function0 onSeventhAction;
    public final kotlin.jvm.functions.Function0 onEighthAction;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 onLastAction;
    /**
     * First change-bit word for ProfileScreen's parameters; invoke sets bit 0 in it to force a
     * run.
     */
    public final int changed;
    /**
     * Second change-bit word: a parameter list this long needs more bits than one int holds, so
     * the bits for the remaining parameters live here.
     */
    public final int changedExtra;

    public MibenixListLambda(Profile profile, String primaryText, String secondaryText, String tertiaryText,
            List primaryItems, List secondaryItems, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag,
            kotlin.jvm.functions.Function0 onFirstAction, kotlin.jvm.functions.Function0 onSecondAction, kotlin.jvm.functions.Function0 onThirdAction, kotlin.jvm.functions.Function0 onFourthAction,
            kotlin.jvm.functions.Function0 onFifthAction, kotlin.jvm.functions.Function0 onSixthAction, kotlin.jvm.functions.Function0 onSeventhAction, kotlin.jvm.functions.Function0 onEighthAction,
            kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onLastAction, int changed, int changedExtra) {
        this.profile = profile;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.onSixthAction = onSixthAction;
        this.onSeventhAction = onSeventhAction;
        this.onEighthAction = onEighthAction;
        this.onValueChange = onValueChange;
        this.onLastAction = onLastAction;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 forces ProfileScreen to run instead of skipping; e.g. changed 0 becomes 1
        // before updateChangedFlags.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // No bit is added here, because the force bit lives only in the first word.
        int updatedChangedExtra = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedExtra);
        // Argument order must match ProfileScreen's parameter order exactly: the callbacks share
        // the Function0 type, so swapping two of them still compiles.
        ProfileComposablesKt.ProfileScreen(profile, primaryText, secondaryText, tertiaryText, primaryItems,
                secondaryItems, primaryFlag, secondaryFlag, tertiaryFlag, onFirstAction, onSecondAction, onThirdAction,
                onFourthAction, onFifthAction, onSixthAction, onSeventhAction, onEighthAction, onValueChange,
                onLastAction, composer, updatedChanged, updatedChangedExtra);
        return kotlin.Unit.INSTANCE;
    }
}
