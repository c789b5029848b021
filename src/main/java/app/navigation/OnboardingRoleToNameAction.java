/*
 * Navigation directions for one fixed action whose only argument, isOverlay, is always false. The
 * instance holds no state, so any two instances are equal and all share one hash code.
 */
package app.navigation;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

public final class OnboardingRoleToNameAction implements NavDirections {

    @Override
    public final int getActionId() {
        return R.id.action_onboardingRoleFragment_to_onboardingAnonymousNameFragment;
    }

    @Override
    public final Bundle getArguments() {
        // Builds a new Bundle on each call, holding only isOverlay set to false.
        Bundle __result = new Bundle();
        __result.putBoolean("isOverlay", false);
        return __result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Every other instance of this class counts as equal, since no field can differ.
        if (!(object instanceof OnboardingRoleToNameAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash for all instances, consistent with equals.
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "ActionOnboardingRoleFragmentToOnboardingAnonymousNameFragment(isOverlay=false)";
    }
}
