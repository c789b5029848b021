/*
 * Reads and compares the navigation argument that identifies one participant. fromBundle is the
 * entry point: it demands a participantId entry and builds an args object. That object's equality,
 * hash and text all derive from the single id.
 */
package participant.detail;

import android.os.Bundle;

import app.lambda.SqlText;
import app.ui.helpers.CommonHelpers;
import androidx.navigation.NavArgs;

public final class ParticipantDetailArgs implements NavArgs {
    public final long participantId;

    public ParticipantDetailArgs(long participantId) {
        this.participantId = participantId;
    }

    public static final ParticipantDetailArgs fromBundle(Bundle bundle) {
        // Presence is checked first because Bundle.getLong returns 0 for a missing key, which
        // would look like a real id of 0. Without the entry, fromBundle throws rather than
        // guessing.
        if (!CommonHelpers.bundleHasKey(bundle, "bundle", ParticipantDetailArgs.class, "participantId")) {
            throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
        }
        return new ParticipantDetailArgs(bundle.getLong("participantId"));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParticipantDetailArgs)) {
            return false;
        }
        // Only the id is compared, which keeps equals consistent with hashCode below.
        return this.participantId == ((ParticipantDetailArgs) other).participantId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.participantId);
    }

    @Override
    public final String toString() {
        return SqlText.format(this.participantId, "ParticipantDetailBottomSheetFragmentArgs(participantId=", ")");
    }
}
