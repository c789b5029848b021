/*
 * Reacts to Boolean LiveData changes on the image setup page, chosen by type: type 0 advances the
 * setup flow, and any other type shows the image source dialog.
 */
package profile.setup;

import androidx.lifecycle.Observer;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;

public final class ProfileSetupImageStateObserver implements Observer {
    // Selects which of the fragment's observers this instance acts as.
    public final int type;

    public final ProfileSetupImageFragment fragment;

    public ProfileSetupImageStateObserver(ProfileSetupImageFragment profileSetupImageFragment, int type) {
        this.type = type;
        this.fragment = profileSetupImageFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        ProfileSetupImageFragment profileSetupImageFragment = this.fragment;
        switch (type) {
            case 0:
                ((Boolean) obj).booleanValue();
                ProfileRoleViewModel profileRoleViewModel = profileSetupImageFragment.setupViewModel.getValue();
                // The flag passed is the fragment's isLastPage value at the moment of the change.
                profileRoleViewModel.advance(profileSetupImageFragment.isLastPage.getValue());
                break;
            default:
                ((Boolean) obj).booleanValue();
                app.ui.compose.EventAlertDialog imageSourceDialog = (app.ui.compose.EventAlertDialog) profileSetupImageFragment.imageSourceDialog.getValue();
                imageSourceDialog.show();
                break;
        }
    }
}
