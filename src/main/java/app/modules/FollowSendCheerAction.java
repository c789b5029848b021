/*
 * Describes the navigation step to the send-cheer screen for one participant id. getActionId
 * selects the action, and getArguments copies the id into a new Bundle under "participantId".
 * Equality and hashing use only that id, so two instances built from the same id are equal and
 * hash alike.
 */
package app.modules;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

import app.lambda.SqlText;

public final class FollowSendCheerAction implements NavDirections {
    public final long participantId;

    public FollowSendCheerAction(long participantId) {
        this.participantId = participantId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A fresh Bundle is built on each call, so changes a caller makes to the returned Bundle
        // do not carry over to the next call.
        bundle.putLong("participantId", this.participantId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_to_followSendCheer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowSendCheerAction)) {
            return false;
        }
        return this.participantId == ((FollowSendCheerAction) obj).participantId;
    }

    @Override
    public final int hashCode() {
        // For example, participantId 42 hashes to 42, since non-negative ids below 2^32 have no
        // high bits to fold in.
        return Long.hashCode(this.participantId);
    }

    @Override
    public final String toString() {
        return SqlText.concatLong(this.participantId, "ActionGlobalToFollowSendCheer(participantId=", ")");
    }
}
