package participant.detail;

import android.os.Bundle;

import app.lambda.SqlText;
import com.mylaps.eventapp.maratoncdmxtelcel.R;
import androidx.navigation.NavDirections;

/**
 * Navigation action to the mibenix that carries one participant id. Two actions are equal when
 * their ids match.
 */
public final class ActionToMibenix implements NavDirections {
    public final long participantId;

    public ActionToMibenix(long participantId) {
        this.participantId = participantId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the argument name the destination reads. Any other name leaves the
        // destination without its id.
        bundle.putLong("participantId", this.participantId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_participantDetailBottomSheetFragment_to_mibenix;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToMibenix)) {
            return false;
        }
        return this.participantId == ((ActionToMibenix) other).participantId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.participantId);
    }

    @Override
    public final String toString() {
        return SqlText.format(this.participantId, "ActionParticipantDetailBottomSheetFragmentToMibenix(participantId=", ")");
    }
}
