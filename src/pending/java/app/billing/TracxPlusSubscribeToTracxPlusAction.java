package app.billing;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.lambda.SqlText;
import app.event.model.StringHelpers;

import androidx.navigation.NavDirections;

public final class TracxPlusSubscribeToTracxPlusAction implements NavDirections {
    public final long participantId;
    public final long raceId;

    public TracxPlusSubscribeToTracxPlusAction(long j, long j2) {
        this.participantId = j;
        this.raceId = j2;
    }

    /**
     * The keys "participantId" and "raceId" are the ones TracxPlusSubscribeFragmentArgs.fromBundle
     * reads. Renaming one here without the other makes fromBundle return -1 for that id.
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("participantId", this.participantId);
        bundle.putLong("raceId", this.raceId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_tracxPlusSubscribe_to_tracxPlus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TracxPlusSubscribeToTracxPlusAction)) {
                return false;
            }
            TracxPlusSubscribeToTracxPlusAction tracxPlusSubscribeToTracxPlusAction = (TracxPlusSubscribeToTracxPlusAction) obj;
            if (this.participantId != tracxPlusSubscribeToTracxPlusAction.participantId || this.raceId != tracxPlusSubscribeToTracxPlusAction.raceId) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same formula as TracxPlusSubscribeFragmentArgs: participantId 2 and raceId 5 give 67.
        return Long.hashCode(this.raceId) + (Long.hashCode(this.participantId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringHelpers.startLongBuilder(this.participantId, "ActionTracxPlusSubscribeToTracxPlus(participantId=", ", raceId=");
        return SqlText.appendAndBuild(this.raceId, ")", sb);
    }
}
