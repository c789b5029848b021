package app.billing;

import android.os.Bundle;

import app.lambda.SqlText;
import app.ui.common.UiHelpers;
import androidx.navigation.NavArgs;

import app.event.model.StringHelpers;

public final class TracxPlusSubscribeFragmentArgs implements NavArgs {
    public final long participantId;
    public final long raceId;

    public TracxPlusSubscribeFragmentArgs(long j, long j2) {
        this.participantId = j;
        this.raceId = j2;
    }

    /**
     * An absent key yields -1, so -1 means "not provided" for either id. participantId is checked
     * through UiHelpers.bundleHasKey, raceId directly with containsKey.
     */
    public static final TracxPlusSubscribeFragmentArgs fromBundle(Bundle bundle) {
        long j = -1;
        long j2 = UiHelpers.bundleHasKey(bundle, "bundle", TracxPlusSubscribeFragmentArgs.class, "participantId") ? bundle.getLong("participantId") : -1L;
        if (bundle.containsKey("raceId")) {
            j = bundle.getLong("raceId");
        }
        return new TracxPlusSubscribeFragmentArgs(j2, j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TracxPlusSubscribeFragmentArgs)) {
                return false;
            }
            TracxPlusSubscribeFragmentArgs tracxPlusSubscribeFragmentArgs = (TracxPlusSubscribeFragmentArgs) obj;
            if (this.participantId != tracxPlusSubscribeFragmentArgs.participantId || this.raceId != tracxPlusSubscribeFragmentArgs.raceId) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For participantId 2 and raceId 5 this gives 2 * 31 + 5 = 67. It stays consistent with
        // equals, which compares both ids.
        return Long.hashCode(this.raceId) + (Long.hashCode(this.participantId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringHelpers.startLongBuilder(this.participantId, "TracxPlusSubscribeFragmentArgs(participantId=", ", raceId=");
        return SqlText.appendAndBuild(this.raceId, ")", sb);
    }
}
