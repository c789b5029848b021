/*
 * Navigation argument holder for one long value, raceId. fromBundle builds it from a Bundle and
 * throws when the key is absent. Equality, hashing and the string form depend on raceId alone.
 */
package app.elevation.chart;

import android.os.Bundle;

import app.lambda.SharedUtils;
import app.ui.helpers.CommonHelpers;
import androidx.navigation.NavArgs;

public final class TimetableFragmentArgs implements NavArgs {

    public final long raceId;

    public TimetableFragmentArgs(long raceId) {
        this.raceId = raceId;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimetableFragmentArgs)) {
            return false;
        }
        // Two instances are equal exactly when their raceId values match, which keeps equals
        // consistent with hashCode.
        return this.raceId == ((TimetableFragmentArgs) other).raceId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.raceId);
    }

    @Override
    public final String toString() {
        return SharedUtils.concat(this.raceId, "TimetableFragmentArgs(raceId=", ")");
    }

    public static final TimetableFragmentArgs fromBundle(Bundle bundle) {
        // A Bundle's getLong returns 0 for a missing key. This check instead makes an absent
        // raceId throw IllegalArgumentException, since the argument has no default value.
        if (!CommonHelpers.bundleHasKey(bundle, "bundle", TimetableFragmentArgs.class, "raceId")) {
            throw new IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue");
        }
        return new TimetableFragmentArgs(bundle.getLong("raceId"));
    }

    /** The id the screen is opened with (raceId), under the name the event timetable screen (TimetableFragment) reads. */
    public final long getEventId() {
        return this.raceId;
    }
}
