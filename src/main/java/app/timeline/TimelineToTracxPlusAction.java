/*
 * Navigation directions for the timeline-to-tracxPlus action, carrying a participant id and a race
 * id in its argument Bundle; equality, hashing and the text form all use both ids.
 */
package app.timeline;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;
import androidx.navigation.NavDirections;
import app.lambda.SqlText;
import app.event.model.StringHelpers;

public final class TimelineToTracxPlusAction implements NavDirections {
    public final long participantId;
    public final long raceId;

    public TimelineToTracxPlusAction(long participantId, long raceId) {
        this.participantId = participantId;
        this.raceId = raceId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("participantId", this.participantId);
        // Both longs go under fixed keys, participantId and raceId, which the receiving side must
        // read by the same names.
        bundle.putLong("raceId", this.raceId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_timeline_to_tracxPlus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineToTracxPlusAction)) {
            return false;
        }
        TimelineToTracxPlusAction timelineToTracxPlusAction = (TimelineToTracxPlusAction) obj;
        // Both ids must match; the same participant with a different race is not equal.
        if (this.participantId == timelineToTracxPlusAction.participantId && this.raceId == timelineToTracxPlusAction.raceId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(participantId) + hash(raceId). For example, ids 1 and 2 give 31 + 2 =
        // 33, since Long.hashCode of a small non-negative value is the value itself.
        return Long.hashCode(this.raceId) + (Long.hashCode(this.participantId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder startLongBuilder = StringHelpers.startLongBuilder(this.participantId, "ActionTimelineToTracxPlus(participantId=", ", raceId=");
        return SqlText.appendLong(this.raceId, ")", startLongBuilder);
    }
}
