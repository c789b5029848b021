package app.profile2;

import java.util.List;

import nu.veldezo.event_core.data.model.Profile;

/**
 * Carries every ProfileScreen argument so the screen can be invoked again with the values captured
 * at construction.
 */
public final class MibenixListLambda implements xv.n_2 {
    public final Profile profile;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final List primaryItems;
    public final List secondaryItems;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final boolean tertiaryFlag;
    public final xv.a_2 onFirstAction;
    public final xv.a_2 onSecondAction;
    public final xv.a_2 onThirdAction;
    public final xv.a_2 onFourthAction;
    public final xv.a_2 onFifthAction;
    public final xv.a_2 onSixthAction;
    public final xv.a_2 onSeventhAction;
    public final xv.a_2 onEighthAction;
    public final xv.k_2 onValueChange;
    public final xv.a_2 onLastAction;
    public final int changed;
    public final int changedExtra;

    public MibenixListLambda(Profile profile, String primaryText, String secondaryText, String tertiaryText,
            List primaryItems, List secondaryItems, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag,
            xv.a_2 onFirstAction, xv.a_2 onSecondAction, xv.a_2 onThirdAction, xv.a_2 onFourthAction,
            xv.a_2 onFifthAction, xv.a_2 onSixthAction, xv.a_2 onSeventhAction, xv.a_2 onEighthAction,
            xv.k_2 onValueChange, xv.a_2 onLastAction, int changed, int changedExtra) {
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
        g3.o_2 composer = (g3.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first changed mask gets bit 0 set; for example, 0 becomes 1 and 4 becomes 5.
        // changedExtra is passed through J untouched. Keep the two masks in the order
        // ProfileScreen expects.
        int updatedChanged = g3.u_2.J(changed | 1);
        int updatedChangedExtra = g3.u_2.J(changedExtra);
        ProfileComposablesKt.ProfileScreen(profile, primaryText, secondaryText, tertiaryText, primaryItems,
                secondaryItems, primaryFlag, secondaryFlag, tertiaryFlag, onFirstAction, onSecondAction, onThirdAction,
                onFourthAction, onFifthAction, onSixthAction, onSeventhAction, onEighthAction, onValueChange,
                onLastAction, composer, updatedChanged, updatedChangedExtra);
        return kotlin.y_2.a;
    }
}
