/*
 * Describes the navigation from the profile screen to the Mibenix destination, carrying one
 * participant id. Navigation reads the action id and the argument bundle, and two instances count
 * as equal exactly when their ids match.
 */
package app.profile2;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;
import strings.StringConcat;

public final /* data */ class MibenixNavAction implements NavDirections {

    public final long participantId;

    public MibenixNavAction(long participantId) {
        this.participantId = participantId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key "participantId" has to match the argument name the destination expects, or the
        // id will not arrive.
        bundle.putLong("participantId", this.participantId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_profile_to_mibenix;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MibenixNavAction)) {
            return false;
        }
        MibenixNavAction actionProfileToMibenix = (MibenixNavAction) object;
        // Only the id is compared, which keeps equals consistent with hashCode below.
        return this.participantId == actionProfileToMibenix.participantId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.participantId);
    }

    @Override
    public final String toString() {
        // Gives text of the form ActionProfileToMibenix(participantId=42) for an id of 42.
        return StringConcat.wrap(this.participantId, "ActionProfileToMibenix(participantId=", ")");
    }
}
