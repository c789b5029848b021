/*
 * Holds the share-profile screen's two required arguments, a participant id and a privacy flag.
 * fromBundle rebuilds them from a Bundle, using the keys that
 * ActionProfileSetupToShareProfileFragment writes. Equality and hashing use both values.
 */
package profile.setup;

import android.os.Bundle;

import app.ui.helpers.CommonHelpers;

public final class ProfileSetupShareProfileFragmentArgs implements ja.h_2 {

    public final long participantId;

    public final boolean isPrivate;

    /**
     * Arguments run (isPrivate, participantId), opposite to the field order.
     */
    public ProfileSetupShareProfileFragmentArgs(boolean isPrivate, long participantId) {
        this.participantId = participantId;
        this.isPrivate = isPrivate;
    }

    public static final ProfileSetupShareProfileFragmentArgs fromBundle(Bundle bundle) {
        // Either key missing throws IllegalArgumentException, and neither has a fallback value.
        // The id is checked first, so a bundle lacking both reports participantId.
        if (!CommonHelpers.bundleHasKey(bundle, "bundle", ProfileSetupShareProfileFragmentArgs.class, "participantId")) {
            throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
        }
        // getLong runs only after the key check, so a missing id never silently becomes 0.
        long participantId = bundle.getLong("participantId");
        if (!bundle.containsKey("isPrivate")) {
            throw new IllegalArgumentException("Required argument \"isPrivate\" is missing and does not have an android:defaultValue");
        }
        return new ProfileSetupShareProfileFragmentArgs(bundle.getBoolean("isPrivate"), participantId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileSetupShareProfileFragmentArgs)) {
            return false;
        }
        ProfileSetupShareProfileFragmentArgs profileSetupShareProfileFragmentArgs = (ProfileSetupShareProfileFragmentArgs) obj;
        return this.participantId == profileSetupShareProfileFragmentArgs.participantId && this.isPrivate == profileSetupShareProfileFragmentArgs.isPrivate;
    }

    @Override
    public final int hashCode() {
        // Example: participantId 5 and isPrivate false give 1237 + 5 * 31 = 1392.
        return Boolean.hashCode(this.isPrivate) + (Long.hashCode(this.participantId) * 31);
    }

    @Override
    public final String toString() {
        return "ProfileSetupShareProfileFragmentArgs(participantId=" + this.participantId + ", isPrivate=" + this.isPrivate + ")";
    }
}
