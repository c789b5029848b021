/*
 * Typed navigation arguments holding two required longs, read from a Bundle, with value equality,
 * hashing and a readable string form.
 */
package app.replay;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.lambda.SqlText;

public final class JalmeLorFragmentArgs implements NavArgs {
    public final long participantId;
    public final long raceId;

    public JalmeLorFragmentArgs(long participantId, long raceId) {
        this.participantId = participantId;
        this.raceId = raceId;
    }

    /**
     * participantId is checked first, so a bundle missing both keys reports participantId. Neither
     * key has a default, so a missing key always throws IllegalArgumentException.
     */
    public static final JalmeLorFragmentArgs fromBundle(Bundle bundle) {
        if (bundle.containsKey("participantId")) {
            long j = bundle.getLong("participantId");
            if (bundle.containsKey("raceId")) {
                return new JalmeLorFragmentArgs(j, bundle.getLong("raceId"));
            }
            throw new IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalmeLorFragmentArgs)) {
            return false;
        }
        JalmeLorFragmentArgs jalmeLorFragmentArgs = (JalmeLorFragmentArgs) obj;
        // Equal only when both ids match; any other type, including null, is unequal.
        if (this.participantId == jalmeLorFragmentArgs.participantId) {
            if (this.raceId == jalmeLorFragmentArgs.raceId) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(participantId) + hash(raceId): participantId 1 and raceId 2 give
        // 31 + 2 = 33, while the swapped pair gives 62 + 1 = 63.
        int hashCode = Long.hashCode(this.participantId) * 31;
        return Long.hashCode(this.raceId) + hashCode;
    }

    @Override
    public final String toString() {
        // raceId and the closing parenthesis are handed to SqlText.appendAndBuild together with
        // the builder, which produces the final string.
        StringBuilder builder = new StringBuilder("JalmeLorFragmentArgs(participantId=").append(this.participantId).append(", raceId=");
        return SqlText.appendAndBuild(this.raceId, ")", builder);
    }

    /** The replayed race's id, as the compare-with header (SwitchProvider kind 14) reads the arguments. */
    public final long getId() {
        return raceId;
    }
}
