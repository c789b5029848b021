package app.modules;

import android.os.Bundle;
import android.os.Parcelable;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import nu.veldezo.event_core.feature.mibenix.MibenixTab;

/**
 * Directions to the fan hub for a participant with a preselected tab; both fields take part in
 * equality and hashing.
 */
public final class MibenixAction implements NavDirections {
    public final long participantId;
    public final MibenixTab selectedTab;

    public MibenixAction(long participantId, MibenixTab selectedTab) {
        this.participantId = participantId;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("participantId", this.participantId);
        if (Parcelable.class.isAssignableFrom(MibenixTab.class)) {
            // A null tab is passed through as a null bundle entry under "selectedTab".
            bundle.putParcelable("selectedTab", this.selectedTab);
        } else if (Serializable.class.isAssignableFrom(MibenixTab.class)) {
            bundle.putSerializable("selectedTab", this.selectedTab);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_to_mibenix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MibenixAction)) {
            return false;
        }
        MibenixAction other = (MibenixAction) obj;
        if (this.participantId != other.participantId) {
            return false;
        }
        // Tabs are compared by identity, which suits enum constants.
        if (this.selectedTab != other.selectedTab) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.participantId) * 31;
        MibenixTab mibenixTab = this.selectedTab;
        // A null tab hashes as 0, so a null selectedTab is tolerated here and in toString.
        return (mibenixTab == null ? 0 : mibenixTab.hashCode()) + hashCode;
    }

    @Override
    public final String toString() {
        return "ActionGlobalToMibenix(participantId=" + this.participantId + ", selectedTab=" + this.selectedTab + ")";
    }
}
