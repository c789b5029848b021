/*
 * Navigation directions from the events list to the timeline, carrying a single event id.
 * getActionId names the navigation action, and getArguments packs the id into a fresh Bundle under
 * "event_id". equals, hashCode and toString depend on that id alone, so two actions built for the
 * same event compare equal and hash alike.
 */
package app.events.list;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.lambda.SqlText;

import androidx.navigation.NavDirections;

public final class EventsListToTimelineAction implements NavDirections {

    public final long eventId;

    public EventsListToTimelineAction(long eventId) {
        this.eventId = eventId;
    }

    @Override
    public final int getActionId() {
        return R.id.action_eventsListFragment_to_timeline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventsListToTimelineAction)) {
            return false;
        }
        EventsListToTimelineAction that = (EventsListToTimelineAction) other;
        return this.eventId == that.eventId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle args = new Bundle();
        args.putLong("event_id", this.eventId);
        return args;
    }

    @Override
    public final int hashCode() {
        // Hashing only eventId keeps hashCode consistent with equals, which also compares nothing
        // but eventId.
        return Long.hashCode(this.eventId);
    }

    @Override
    public final String toString() {
        return SqlText.wrapLong(this.eventId, "ActionEventsListFragmentToTimeline(eventId=", ")");
    }
}
