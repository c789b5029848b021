/*
 * Describes the navigation step to the timeline and holds no state. The event id is fixed at -1,
 * so all instances are equal and share one hash.
 */
package app.modules;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

public final class TimelineAction implements NavDirections {
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The id is sent under "event_id", while toString labels it "eventId". -1 is the only
        // value this class ever passes.
        bundle.putLong("event_id", -1L);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_timeline;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TimelineAction);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(-1L) is 0, since the xor of its two all-ones halves cancels.
        return Long.hashCode(-1L);
    }

    @Override
    public final String toString() {
        return "ActionGlobalTimeline(eventId=-1)";
    }
}
