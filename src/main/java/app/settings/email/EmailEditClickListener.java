/*
 * Handles two controls on the email edit screen: index 0 navigates up through lazyScope, and any
 * other index validates the email held by ProfileViewModel. Validation writes its outcome to
 * emailSource as a string resource id, or null when the address is accepted. Only an accepted
 * address launches ProfileUpdateCoroutine. Every emailSource write casts it to MutableLiveData.
 */
package app.settings.email;

import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.m1_2;
import androidx.lifecycle.LiveData;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.coroutines.CoroutineHelpers;

import androidx.navigation.Navigator;

import app.profile.ProfileUpdateCoroutine;
import app.profile.ProfileViewModel;

import kotlin.reflect.KProperty;

import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment;

public final class EmailEditClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsEditProfileEmailFragment fragment;

    public EmailEditClickListener(SettingsEditProfileEmailFragment settingsEditProfileEmailFragment, int index) {
        this.index = index;
        this.fragment = settingsEditProfileEmailFragment;

    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        final SettingsEditProfileEmailFragment settingsEditProfileEmailFragment = this.fragment;
        switch (index) {
            case 0: {
                KProperty[] properties = SettingsEditProfileEmailFragment.properties;
                settingsEditProfileEmailFragment.lazyScope.getValue().navigateUp();
                break;
            }
            default: {
                KProperty[] properties = SettingsEditProfileEmailFragment.properties;
                ProfileViewModel profileViewModel = settingsEditProfileEmailFragment.viewModel.getValue();
                LiveData emailSource = profileViewModel.emailSource;
                LiveData email = profileViewModel.email;
                CharSequence emailValue = (CharSequence) email.getValue();
                // Checks run in order: null or empty gives the required-field error first, so an
                // empty value never reaches the pattern match.
                if (emailValue == null || emailValue.length() == 0) {
                    ((androidx.lifecycle.MutableLiveData) emailSource).setValue(Integer.valueOf(R.string.register_email_error_required));
                } else {
                    String emailText = (String) email.getValue();
                    // Input such as abc, with no at sign, fails Patterns.EMAIL_ADDRESS and gets
                    // the invalid-address error; the value is read from the LiveData a second time
                    // here.
                    if (emailText != null && Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                        ((androidx.lifecycle.MutableLiveData) emailSource).setValue(null);
                        // The error is cleared before the update starts, so no stale message
                        // remains while the coroutine runs.
                        CoroutineHelpers.launch(m1_2.k(profileViewModel), null, null, new ProfileUpdateCoroutine(profileViewModel, null, 2), 3);
                    } else {
                        ((androidx.lifecycle.MutableLiveData) emailSource).setValue(Integer.valueOf(R.string.register_email_error_invalid));
                    }
                }
            }
        }
    }

}
