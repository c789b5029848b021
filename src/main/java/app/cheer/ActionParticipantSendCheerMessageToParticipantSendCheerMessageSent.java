package app.cheer;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Written from its caller (app.tracking.ReceiverActionFunction kind 28, the cheer-message screen after sending):
 * directions to the "cheer message sent" screen with the participant's id. The navigation graph holds no such
 * destination or action, so the id is declared alone (res/values/maps_rankings_ids.xml) and the caller's safe
 * navigation does nothing until the graph gains that action.
 */
public final class ActionParticipantSendCheerMessageToParticipantSendCheerMessageSent implements NavDirections {
    public final long participantId;

    public ActionParticipantSendCheerMessageToParticipantSendCheerMessageSent(long participantId) {
        this.participantId = participantId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("participantId", this.participantId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_participantSendCheerMessage_to_participantSendCheerMessageSent;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ActionParticipantSendCheerMessageToParticipantSendCheerMessageSent
                && this.participantId == ((ActionParticipantSendCheerMessageToParticipantSendCheerMessageSent) obj).participantId);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.participantId);
    }

    @Override
    public final String toString() {
        return "ActionParticipantSendCheerMessageToParticipantSendCheerMessageSent(participantId=" + this.participantId + ")";
    }
}
