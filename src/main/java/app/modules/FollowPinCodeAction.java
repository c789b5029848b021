/*
 * Describes the navigation step to the follow PIN code screen for one participant. Its only state,
 * participantId, is written into a new Bundle on each getArguments call and is the sole input to
 * equals and hashCode. Instances for the same participant therefore compare equal.
 */
package app.modules;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

import app.lambda.SqlText;

public final class FollowPinCodeAction implements NavDirections {
    public final long participantId;

    public FollowPinCodeAction(long participantId) {
        this.participantId = participantId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // This key must match the argument name the target destination reads.
        bundle.putLong("participantId", this.participantId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_followPinCodeFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowPinCodeAction)) {
            return false;
        }
        return this.participantId == ((FollowPinCodeAction) obj).participantId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.participantId);
    }

    @Override
    public final String toString() {
        // SqlText.concatLong receives the id plus the text before and after it. The text names the
        // global action rather than this class.
        return SqlText.concatLong(this.participantId, "ActionGlobalFollowPinCodeFragment(participantId=", ")");
    }
}
