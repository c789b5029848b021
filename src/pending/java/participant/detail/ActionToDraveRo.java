package participant.detail;

import android.os.Bundle;

import app.lambda.SqlText;
import com.mylaps.eventapp.maratoncdmxtelcel.R;
import androidx.navigation.NavDirections;

/**
 * Navigation action to the race recap that carries one participant id. Equality and hash use only
 * that id.
 */
public final class ActionToDraveRo implements NavDirections {
    public final long participantId;

    public ActionToDraveRo(long participantId) {
        this.participantId = participantId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the argument name the recap destination reads. Otherwise the
        // destination receives no participant.
        bundle.putLong("participantId", this.participantId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_participantDetailBottomSheetFragment_to_draveRo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToDraveRo)) {
            return false;
        }
        return this.participantId == ((ActionToDraveRo) other).participantId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.participantId);
    }

    @Override
    public final String toString() {
        return SqlText.format(this.participantId, "ActionParticipantDetailBottomSheetFragmentToDraveRo(participantId=", ")");
    }
}
