/*
 * Handles the privacy page's two buttons, chosen by type. Both fetch the repository view model and
 * pass its scope, plus a block built from it, to ty.a0_2.C. Type 0 gives the block the fragment's
 * showNextPage; any other type gives it the setup view model's showPincodeSetup and showNextPage.
 */
package profile.setup;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import chat2.MethodReference;
import generated.BuddySelectionAdapterOpen;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment;
import profile.setup.SuspendBlock;

public final class ProfileSetupPrivacyClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener performs.
    public final int type;

    public final ProfileSetupPrivacyFragment fragment;

    public ProfileSetupPrivacyClickListener(ProfileSetupPrivacyFragment profileSetupPrivacyFragment, int type) {
        this.type = type;
        this.fragment = profileSetupPrivacyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProfileSetupPrivacyCompanion profileSetupPrivacyCompanion = ProfileSetupPrivacyFragment.companion;
                ProfileSetupPrivacyFragment profileSetupPrivacyFragment = this.fragment;
                ProfileSetupRepositoryViewModel profileSetupRepositoryViewModel = profileSetupPrivacyFragment.viewModel.getValue();
                // showNextPage is wrapped, not called, so the page changes only if the block
                // invokes the reference.
                MethodReference methodReference = new MethodReference(0, profileSetupPrivacyFragment, ProfileSetupPrivacyFragment.class, "showNextPage", "showNextPage()V", 0, 3);
                // viewModelScope is cancelled when the view model is cleared, so work tied to it
                // does not outlive that view model.
                ty.a0_2.C(ViewModelKt.getViewModelScope(profileSetupRepositoryViewModel), null, null, new SuspendBlock(24, profileSetupRepositoryViewModel, methodReference, null), 3);
                break;
            default:
                ProfileSetupPrivacyCompanion profileSetupPrivacyCompanion2 = ProfileSetupPrivacyFragment.companion;
                ProfileSetupPrivacyFragment profileSetupPrivacyFragment2 = this.fragment;
                ProfileSetupRepositoryViewModel profileSetupRepositoryViewModel2 = profileSetupPrivacyFragment2.viewModel.getValue();
                // The pincode reference is bound to the setup view model instance, so calling it
                // reaches that view model rather than this fragment.
                MethodReference methodReference2 = new MethodReference(0, profileSetupPrivacyFragment2.setupViewModel.getValue(), ProfileRoleViewModel.class, "showPincodeSetup", "showPincodeSetup()V", 0, 4);
                MethodReference methodReference3 = new MethodReference(0, profileSetupPrivacyFragment2, ProfileSetupPrivacyFragment.class, "showNextPage", "showNextPage()V", 0, 5);
                // Both references go into one block, so neither runs in onClick itself.
                ty.a0_2.C(ViewModelKt.getViewModelScope(profileSetupRepositoryViewModel2), null, null, new BuddySelectionAdapterOpen(profileSetupRepositoryViewModel2, methodReference2, methodReference3, null, 26), 3);
                break;
        }
    }
}
