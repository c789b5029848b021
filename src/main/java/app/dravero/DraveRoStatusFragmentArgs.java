/*
 * Holds navigation arguments read back from a Bundle: a required participantId and an optional
 * onboarding flag. fromBundle checks the id first, then copies both values.
 */
package app.dravero;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class DraveRoStatusFragmentArgs implements NavArgs {
    public final long participantId;

    public DraveRoStatusFragmentArgs(long j) {
        this.participantId = j;
    }

    public static final DraveRoStatusFragmentArgs fromBundle(Bundle bundle) {
        // The key is checked first because getLong returns 0 for a missing key, which could not be
        // told apart from a real id of 0.
        if (!bundle.containsKey("participantId")) {
            throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
        }
        long j = bundle.getLong("participantId");
        DraveRoStatusFragmentArgs args = new DraveRoStatusFragmentArgs(j);
        // The flag is set after construction because the constructor takes only the id, so args
        // built directly keep the field's default of false.
        args.isComingFromOnboarding = bundle.getBoolean("isComingFromOnboarding", false);
        return args;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DraveRoStatusFragmentArgs) && this.participantId == ((DraveRoStatusFragmentArgs) obj).participantId;
    }

    /**
     * The hash uses only participantId, in line with equals.
     */
    public final int hashCode() {
        return Long.hashCode(this.participantId);
    }

    public final String toString() {
        return "DraveRoStatusFragmentArgs(participantId=" + this.participantId + ')';
    }

    /**
     * Whether the recap status screen was opened from the onboarding (optional "isComingFromOnboarding" argument,
     * false when absent); not part of equality.
     */
    public boolean isComingFromOnboarding;
}
