/*
 * A Function0 with two behaviours for the notifications setup page, chosen by type. Type 0 reports
 * whether the page was created as the last page. Any other type advances the setup flow, with the
 * decision resting on the stored role read through ProfileRoleSwitchMapNotifications.
 */
package profile.setup;

import android.os.BaseBundle;

import kotlin.Unit;
import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment;
import prefs.RankingPrefs;

public final class ProfileSetupNotificationsLastPageProvider implements kotlin.jvm.functions.Function0 {
    // Selects which of the fragment's lambdas this instance runs.
    public final int type;

    public final ProfileSetupNotificationsFragment fragment;

    public ProfileSetupNotificationsLastPageProvider(ProfileSetupNotificationsFragment profileSetupNotificationsFragment, int type) {
        this.type = type;
        this.fragment = profileSetupNotificationsFragment;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        ProfileSetupNotificationsFragment profileSetupNotificationsFragment = this.fragment;
        switch (type) {
            case 0: {
                ProfileSetupNotificationsCompanion companion = ProfileSetupNotificationsFragment.companion;
                BaseBundle arguments = profileSetupNotificationsFragment.getArguments();
                // Missing arguments and a missing extra_is_last_page key both yield false.
                return Boolean.valueOf(arguments != null ? arguments.getBoolean("extra_is_last_page", false) : false);
            }
            default: {
                // lazyOf wraps an already obtained value, so getSetupViewModel() runs here, before
                // the role is read.
                kotlin.Lazy setupViewModel = kotlin.LazyKt.lazyOf(profileSetupNotificationsFragment.getSetupViewModel());
                ProfileSetupNotificationsCompanion companion = ProfileSetupNotificationsFragment.companion;
                ProfileRole role = RankingPrefs.getRole();
                int roleCase;
                if (role == null) {
                    roleCase = -1;
                } else {
                    roleCase = ProfileRoleSwitchMapNotifications.$SwitchMap$nu$veldezo$event_core$data$model$ProfileRole[role.ordinal()];
                }
                // Case values are -1 for no role, 1 for participant and 0 for any other role. Only
                // a set non-participant role forces advance(true); for example, a supporter ends
                // here, while no role or participant defers to isFinalStep().
                if (roleCase != -1 && roleCase != 1) {
                    ((ProfileRoleViewModel) setupViewModel.getValue()).advance(true);
                } else {
                    ((ProfileRoleViewModel) setupViewModel.getValue()).advance(profileSetupNotificationsFragment.isFinalStep());
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** The profile check task's callback once the profile is loaded: runs this provider (type 1 advances the setup). */
    public final void onProfileLoaded() {
        // Runs whichever branch type selects; for type 0 the Boolean result is discarded.
        invoke();
    }
}
