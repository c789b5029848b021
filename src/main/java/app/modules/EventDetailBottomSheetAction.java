/*
 * Describes a navigation step to the event detail bottom sheet for one event id. The id is the
 * only state, and it drives the arguments, equality, hash and text form.
 */
package app.modules;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

import app.lambda.SqlText;

public final class EventDetailBottomSheetAction implements NavDirections {
    public final long eventId;

    public EventDetailBottomSheetAction(long eventId) {
        this.eventId = eventId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The id is stored under the plain key "id", not "eventId", so the destination must read
        // "id". The toString text uses "id=" to match.
        bundle.putLong("id", this.eventId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_eventDetailBottomSheetFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventDetailBottomSheetAction)) {
            return false;
        }
        return this.eventId == ((EventDetailBottomSheetAction) obj).eventId;
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal hashes, as equals requires.
        return Long.hashCode(this.eventId);
    }

    @Override
    public final String toString() {
        return SqlText.concatLong(this.eventId, "ActionGlobalEventDetailBottomSheetFragment(id=", ")");
    }
}
