/*
 * Describes the navigation step to the tracking screen for one participant in one race, with a
 * flag for whether it was opened from a tile. All three values go into the arguments Bundle, and
 * all three must match for equals. hashCode and toString also use all three.
 */
package app.modules;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

import app.ui.helpers.CommonHelpers;

public final class TrackingAction implements NavDirections {
    public final boolean isFromTile;
    public final long participantId;
    public final long raceId;

    /**
     * The parameter order is participantId, raceId, isFromTile, which differs from the field
     * declaration order. Callers must pass the two longs in this order, because swapping them
     * still type-checks.
     */
    public TrackingAction(long participantId, long raceId, boolean isFromTile) {
        this.participantId = participantId;
        this.raceId = raceId;
        this.isFromTile = isFromTile;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("participantId", this.participantId);
        bundle.putLong("raceId", this.raceId);
        // The flag is passed on unchanged, and its meaning is left to the tracking destination.
        bundle.putBoolean("isFromTile", this.isFromTile);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_tracking;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackingAction)) {
            return false;
        }
        TrackingAction trackingAction = (TrackingAction) obj;
        // The checks run participant, then race, then flag, returning false at the first
        // difference.
        if (this.participantId != trackingAction.participantId) {
            return false;
        }
        if (this.raceId != trackingAction.raceId) {
            return false;
        }
        if (this.isFromTile != trackingAction.isFromTile) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // CommonHelpers.combineLongHash is given the participant hash times 31, the factor 31 and
        // raceId. Boolean.hashCode(isFromTile), either 1231 or 1237, is then added, so the two
        // flag values differ by 6 in what is added.
        return Boolean.hashCode(this.isFromTile) + CommonHelpers.combineLongHash(Long.hashCode(this.participantId) * 31, 31, this.raceId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionGlobalTracking(participantId=");
        sb.append(this.participantId);
        sb.append(", raceId=");
        sb.append(this.raceId);
        sb.append(", isFromTile=");
        sb.append(this.isFromTile);
        sb.append(")");
        return sb.toString();
    }
}
