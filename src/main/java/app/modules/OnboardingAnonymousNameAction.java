/*
 * Describes the navigation step to the anonymous-name onboarding screen, shown as an overlay. It
 * holds no state, so every instance equals every other and all share one hash.
 */
package app.modules;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

public final class OnboardingAnonymousNameAction implements NavDirections {
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // This is always true, so the target receives the overlay flag set on every call.
        bundle.putBoolean("isOverlay", true);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_onboardingAnonymousNameFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingAnonymousNameAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the constant 1231, Boolean.hashCode of true, which is consistent with all
        // instances being equal.
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "ActionGlobalOnboardingAnonymousNameFragment(isOverlay=true)";
    }
}
