/*
 * Navigation directions for a single action: they carry one participant id, put it into the
 * argument bundle under a fixed key and return the action's resource id, which the navigation
 * component uses to find the destination.
 */
package app.dravero;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

public final class ActionDraveRoToFullScreenVideo implements NavDirections {
    public final long participantId;

    public ActionDraveRoToFullScreenVideo(long j) {
        this.participantId = j;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // The key "participantId" is the same one that DraveRoStatusFragmentArgs reads.
        Bundle bundle = new Bundle();
        bundle.putLong("participantId", this.participantId);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_draveRo_to_fullScreenVideo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hash code depend only on participantId, so two instances built with the
        // same id are equal and hash alike.
        return (obj instanceof ActionDraveRoToFullScreenVideo) && this.participantId == ((ActionDraveRoToFullScreenVideo) obj).participantId;
    }

    public final int hashCode() {
        return Long.hashCode(this.participantId);
    }

    public final String toString() {
        return "ActionDraveRoToFullScreenVideo(participantId=" + this.participantId + ')';
    }
}
