package app.profile2;

import nu.veldezo.event_core.data.model.Profile;

/**
 * Forwards its stored fields to ProfileDetails.
 */
public final class ProfileFormLambda implements xv.n_2 {
    public final Profile profile;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final xv.a_2 onFirstAction;
    public final xv.a_2 onSecondAction;
    public final xv.a_2 onThirdAction;
    public final xv.a_2 onFourthAction;

    /**
     * The changed argument is not stored; invoke always passes J(1) instead.
     */
    public ProfileFormLambda(Profile profile, String primaryText, String secondaryText, String tertiaryText,
            boolean primaryFlag, boolean secondaryFlag, xv.a_2 onFirstAction, xv.a_2 onSecondAction,
            xv.a_2 onThirdAction, xv.a_2 onFourthAction, int changed) {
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
        g3.o_2 composer = (g3.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg must be a non-null Integer, but its value is ignored.
        int changed = g3.u_2.J(1);
        ProfileComposablesKt.ProfileDetails(profile, primaryText, secondaryText, tertiaryText, primaryFlag,
                secondaryFlag, onFirstAction, onSecondAction, onThirdAction, onFourthAction, composer, changed);
        return kotlin.y_2.a;
    }
}
