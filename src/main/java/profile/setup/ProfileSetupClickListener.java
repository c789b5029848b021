/*
 * Handles two clicks of the profile setup screen, chosen by type. Type 0 moves the setup progress
 * back one page; any other type hands the start-number info action id and the nav controller to
 * CommonHelpers.observeAdapter.
 */
package profile.setup;

import android.view.View;


import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.ui.helpers.CommonHelpers;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment;

public final class ProfileSetupClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener performs.
    public final int type;

    public final ProfileSetupFragment fragment;

    public ProfileSetupClickListener(ProfileSetupFragment profileSetupFragment, int type) {
        this.type = type;
        this.fragment = profileSetupFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ProfileSetupFragment profileSetupFragment = this.fragment;
        switch (type) {
            case 0:
                int currentItem = profileSetupFragment.getBinding().viewPager.getCurrentItem();
                // At page 0 there is no earlier page, so the click is ignored; at page 3 progress
                // becomes 2. Progress is set through the setup view model, not on the pager.
                if (currentItem != 0) {
                    profileSetupFragment.getSetupViewModel().setProgress(currentItem - 1);
                    break;
                }
                break;
            default:
                // Every non-zero type lands here, not just 1.
                CommonHelpers.observeAdapter(R.id.action_profileSetupFragment_to_startNumberInfoBottomSheetFragment, profileSetupFragment.navController.getValue());
                break;
        }
    }
}
