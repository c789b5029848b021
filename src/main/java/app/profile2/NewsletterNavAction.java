/*
 * Describes the navigation from the profile screen to the newsletter bottom sheet with two fixed
 * flags. Since the class holds no state, every instance equals every other one.
 */
package app.profile2;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

public final class NewsletterNavAction implements NavDirections {

    public NewsletterNavAction() {
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The flags are hard-coded, marking this as opened from the profile and not as a general
        // update.
        bundle.putBoolean("isFromProfile", true);
        bundle.putBoolean("isGeneralUpdate", false);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_profile_to_newsletterBottomSheetFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsletterNavAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With Java's Boolean hashes of 1231 and 1237 this always gives 1231 * 31 + 1237 = 39398.
        int i = Boolean.hashCode(true) * 31;
        return Boolean.hashCode(false) + i;
    }

    @Override
    public final String toString() {
        return "ActionProfileToNewsletterBottomSheetFragment(isFromProfile=" + true + ", isGeneralUpdate=" + false + ")";
    }
}
