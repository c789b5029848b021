/*
 * Describes the navigation step to the race finish dialog for one participant. getActionId picks
 * the dialog action, and getArguments writes participantId into a new Bundle. Equality, hashing
 * and the text form all come from that single id.
 */
package app.modules;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

import app.lambda.SqlText;

public final class RaceFinishDialogAction implements NavDirections {
    public final long participantId;

    public RaceFinishDialogAction(long participantId) {
        this.participantId = participantId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A destination reading this argument must use the exact key "participantId".
        bundle.putLong("participantId", this.participantId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_raceFinishDialogFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RaceFinishDialogAction)) {
            return false;
        }
        return this.participantId == ((RaceFinishDialogAction) obj).participantId;
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal hashes, which equals relies on when instances are used in
        // hash-based collections.
        return Long.hashCode(this.participantId);
    }

    @Override
    public final String toString() {
        return SqlText.concatLong(this.participantId, "ActionGlobalRaceFinishDialogFragment(participantId=", ")");
    }
}
