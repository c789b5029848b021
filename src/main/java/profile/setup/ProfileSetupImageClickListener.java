/*
 * Two buttons of the image setup page, picked by type, that only set view model flags. Type 0
 * opens the picker when no avatar is set and otherwise moves on; any other type does the reverse.
 * Each click only sets a LiveData flag to TRUE, so nothing is navigated or launched here.
 */
package profile.setup;

import android.view.View;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;

public final class ProfileSetupImageClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener performs.
    public final int type;

    public final ProfileSetupImageFragment fragment;

    public ProfileSetupImageClickListener(ProfileSetupImageFragment profileSetupImageFragment, int type) {
        this.type = type;
        this.fragment = profileSetupImageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ProfileSetupImageFragment profileSetupImageFragment = this.fragment;
        switch (type) {
            case 0:
                ProfileSetupImageCompanion companion = ProfileSetupImageFragment.companion;
                ProfileSetupViewModel profileSetupViewModel = profileSetupImageFragment.getViewModel();
                // Primary action: with no avatar yet, ask for one; once one exists, continue to
                // the next page.
                if (profileSetupViewModel.getAvatar().getValue() == null) {
                    profileSetupViewModel.getShowImagePicker().setValue(Boolean.TRUE);
                } else {
                    profileSetupViewModel.getShowNextPage().setValue(Boolean.TRUE);
                }
                break;
            default:
                ProfileSetupImageCompanion companion2 = ProfileSetupImageFragment.companion;
                ProfileSetupViewModel profileSetupViewModel2 = profileSetupImageFragment.getViewModel();
                // The secondary action inverts the test: with no avatar it skips ahead, and with
                // one it lets the user pick again.
                if (profileSetupViewModel2.getAvatar().getValue() == null) {
                    profileSetupViewModel2.getShowNextPage().setValue(Boolean.TRUE);
                } else {
                    profileSetupViewModel2.getShowImagePicker().setValue(Boolean.TRUE);
                }
                break;
        }
    }
}
