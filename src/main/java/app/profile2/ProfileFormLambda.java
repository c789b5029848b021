/*
 * Restart lambda that replays ProfileDetails, from the imported profile.ProfileComposablesKt, with
 * the profile, three strings, two flags and four actions it captured, and returns Unit.
 */
package app.profile2;

import nu.veldezo.event_core.data.model.Profile;
import profile.ProfileComposablesKt;

public final class ProfileFormLambda implements kotlin.jvm.functions.Function2 {
    public final Profile profile;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final kotlin.jvm.functions.Function0 onFirstAction;
    public final kotlin.jvm.functions.Function0 onSecondAction;
    public final kotlin.jvm.functions.Function0 onThirdAction;
    public final kotlin.jvm.functions.Function0 onFourthAction;

    /**
     * The changed argument is accepted but not stored; invoke always passes only the force bit
     * instead.
     */
    public ProfileFormLambda(Profile profile, String primaryText, String secondaryText, String tertiaryText,
            boolean primaryFlag, boolean secondaryFlag, kotlin.jvm.functions.Function0 onFirstAction, kotlin.jvm.functions.Function0 onSecondAction,
            kotlin.jvm.functions.Function0 onThirdAction, kotlin.jvm.functions.Function0 onFourthAction, int changed) {
        this.profile = profile;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // updateChangedFlags(1) sets just bit 0, so ProfileDetails recomposes in full without
        // relying on per-argument change bits.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The four actions share one type, so their order must match ProfileDetails' parameters;
        // swapping two of them still compiles.
        ProfileComposablesKt.ProfileDetails(profile, primaryText, secondaryText, tertiaryText, primaryFlag,
                secondaryFlag, onFirstAction, onSecondAction, onThirdAction, onFourthAction, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
