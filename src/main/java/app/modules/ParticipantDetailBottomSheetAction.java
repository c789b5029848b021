/*
 * Describes the navigation step to the participant detail bottom sheet for one participantId. The
 * id is copied into each new arguments Bundle and is the only value equals and hashCode compare.
 * Two instances built with the same id are therefore equal and hash alike.
 */
package app.modules;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

import app.lambda.SqlText;

public final class ParticipantDetailBottomSheetAction implements NavDirections {
    public final long participantId;

    public ParticipantDetailBottomSheetAction(long participantId) {
        this.participantId = participantId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Other participant-based actions in this package use the same key, but the action id
        // decides which destination receives it.
        bundle.putLong("participantId", this.participantId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_participantDetailBottomSheetFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParticipantDetailBottomSheetAction)) {
            return false;
        }
        return this.participantId == ((ParticipantDetailBottomSheetAction) obj).participantId;
    }

    @Override
    public final int hashCode() {
        // For example, -1 hashes to 0, because its high and low 32-bit halves are both all ones
        // and cancel in the xor.
        return Long.hashCode(this.participantId);
    }

    @Override
    public final String toString() {
        return SqlText.concatLong(this.participantId, "ActionGlobalParticipantDetailBottomSheetFragment(participantId=", ")");
    }
}
