/*
 * Describes the navigation step to the share-result screen for one participant. participantId is
 * the only state: getArguments writes it into a new Bundle, and it is the whole basis of equals
 * and hashCode. Two instances for one participant are therefore equal.
 */
package app.modules;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

import app.lambda.SqlText;

public final class ShareResultAction implements NavDirections {
    public final long participantId;

    public ShareResultAction(long participantId) {
        this.participantId = participantId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key "participantId" must match the name the target destination reads.
        bundle.putLong("participantId", this.participantId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_shareResultFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareResultAction)) {
            return false;
        }
        return this.participantId == ((ShareResultAction) obj).participantId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.participantId);
    }

    @Override
    public final String toString() {
        // The text names the global share-result action along with the id.
        return SqlText.concatLong(this.participantId, "ActionGlobalShareResultFragment(participantId=", ")");
    }
}
