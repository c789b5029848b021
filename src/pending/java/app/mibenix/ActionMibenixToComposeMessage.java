package app.mibenix;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

import app.lambda.SqlText;

public final class ActionMibenixToComposeMessage implements NavDirections {
    public final long participantId;

    public ActionMibenixToComposeMessage(long j) {
        this.participantId = j;
    }

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key "participantId" must match the argument name the destination reads.
        bundle.putLong("participantId", this.participantId);
        return bundle;
    }

    public final int getActionId() {
        return R.id.action_mibenix_to_composeMessage;
    }

    /**
     * Equality and hashCode use participantId only; the action id is constant for this class.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMibenixToComposeMessage)) {
            return false;
        }
        ActionMibenixToComposeMessage actionMibenixToComposeMessage = (ActionMibenixToComposeMessage) obj;
        return this.participantId == actionMibenixToComposeMessage.participantId;
    }

    public final int hashCode() {
        return Long.hashCode(this.participantId);
    }

    public final String toString() {
        return SqlText.formatLongWrapped(this.participantId, "ActionMibenixToComposeMessage(participantId=", ")");
    }
}
