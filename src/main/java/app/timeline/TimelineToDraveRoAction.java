/*
 * Navigation directions for the timeline-to-draveRo action, carrying one participant id as a
 * Bundle argument; two instances are equal exactly when their ids match.
 */
package app.timeline;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;
import androidx.navigation.NavDirections;
import app.lambda.SqlText;

public final class TimelineToDraveRoAction implements NavDirections {
    public final long participantId;

    public TimelineToDraveRoAction(long participantId) {
        this.participantId = participantId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key "participantId" must match the argument name the destination reads.
        bundle.putLong("participantId", this.participantId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_timeline_to_draveRo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineToDraveRoAction)) {
            return false;
        }
        return this.participantId == ((TimelineToDraveRoAction) obj).participantId;
    }

    @Override
    public final int hashCode() {
        // Hashes only the id, which keeps it consistent with equals.
        return Long.hashCode(this.participantId);
    }

    @Override
    public final String toString() {
        // Builds the text form from the id placed between the given prefix and suffix.
        return SqlText.wrapLong(this.participantId, "ActionTimelineToDraveRo(participantId=", ")");
    }
}
