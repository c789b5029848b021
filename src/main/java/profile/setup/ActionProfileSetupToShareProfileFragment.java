/*
 * Carries a participant id and privacy flag to the share-profile screen. a() packs them into a
 * Bundle under the same keys that ProfileSetupShareProfileFragmentArgs.fromBundle reads back, and
 * b() gives the navigation action id. Equality and hashing use both values.
 */
package profile.setup;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

public final class ActionProfileSetupToShareProfileFragment implements ja.a0_2 {

    public final long participantId;

    public final boolean isPrivate;

    /**
     * The flag comes first here, the reverse of the field order, so callers pass (isPrivate,
     * participantId).
     */
    public ActionProfileSetupToShareProfileFragment(boolean isPrivate, long participantId) {
        this.participantId = participantId;
        this.isPrivate = isPrivate;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putLong("participantId", this.participantId);
        bundle.putBoolean("isPrivate", this.isPrivate);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_profileSetupFragment_to_profileSetupShareProfileFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionProfileSetupToShareProfileFragment)) {
            return false;
        }
        ActionProfileSetupToShareProfileFragment actionProfileSetupToShareProfileFragment = (ActionProfileSetupToShareProfileFragment) obj;
        return this.participantId == actionProfileSetupToShareProfileFragment.participantId && this.isPrivate == actionProfileSetupToShareProfileFragment.isPrivate;
    }

    @Override
    public final int hashCode() {
        // Example: participantId 2 and isPrivate true give 1231 + 2 * 31 = 1293. This is the same
        // formula as the args class, so equal pairs hash alike.
        return Boolean.hashCode(this.isPrivate) + (Long.hashCode(this.participantId) * 31);
    }

    @Override
    public final String toString() {
        return "ActionProfileSetupFragmentToProfileSetupShareProfileFragment(participantId=" + this.participantId + ", isPrivate=" + this.isPrivate + ")";
    }
}
