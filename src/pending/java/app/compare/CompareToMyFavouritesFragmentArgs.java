package app.compare;

import android.os.Bundle;

import app.ui.helpers.CommonHelpers;

import androidx.navigation.NavArgs;

public final class CompareToMyFavouritesFragmentArgs implements NavArgs {

    public final long selectedParticipantId;

    public final long raceId;

    public CompareToMyFavouritesFragmentArgs(long selectedParticipantId, long raceId) {
        this.selectedParticipantId = selectedParticipantId;
        this.raceId = raceId;
    }

    /**
     * Both arguments are required and have no default. selectedParticipantId is checked first, so
     * when both are missing the exception names that key.
     */
    public static final CompareToMyFavouritesFragmentArgs fromBundle(Bundle bundle) {
        if (!CommonHelpers.bundleHasKey(bundle, "bundle", CompareToMyFavouritesFragmentArgs.class, "selectedParticipantId")) {
            throw new IllegalArgumentException("Required argument \"selectedParticipantId\" is missing and does not have an android:defaultValue");
        }
        long j = bundle.getLong("selectedParticipantId");
        // raceId is checked with containsKey directly, while selectedParticipantId goes through
        // CommonHelpers.bundleHasKey.
        if (bundle.containsKey("raceId")) {
            return new CompareToMyFavouritesFragmentArgs(j, bundle.getLong("raceId"));
        }
        throw new IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompareToMyFavouritesFragmentArgs)) {
            return false;
        }
        CompareToMyFavouritesFragmentArgs compareToMyFavouritesFragmentArgs = (CompareToMyFavouritesFragmentArgs) obj;
        return this.selectedParticipantId == compareToMyFavouritesFragmentArgs.selectedParticipantId && this.raceId == compareToMyFavouritesFragmentArgs.raceId;
    }

    @Override
    public final int hashCode() {
        // Gives 31 * hash(selectedParticipantId) + hash(raceId), built from the same two fields
        // equals compares, so equal arguments always hash alike.
        return Long.hashCode(this.raceId) + (Long.hashCode(this.selectedParticipantId) * 31);
    }

    @Override
    public final String toString() {
        return "CompareToMyFavouritesFragmentArgs(selectedParticipantId=" + this.selectedParticipantId + ", raceId=" + this.raceId + ")";
    }
}
