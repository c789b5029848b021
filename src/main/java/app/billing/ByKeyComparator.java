/*
 * Orders RankedParticipant objects by their participant's current position, with
 * StringValidator.compareValues doing the comparison; any other object type fails the cast with
 * ClassCastException.
 */
package app.billing;

import java.util.Comparator;

import app.event.model.RankedParticipant;
import validation.StringValidator;

public final class ByKeyComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        RankedParticipant rankedParticipant = (RankedParticipant) obj;
        RankedParticipant rankedParticipant2 = (RankedParticipant) obj2;
        return StringValidator.compareValues(rankedParticipant.participant.getCurrentPosition(), rankedParticipant2.participant.getCurrentPosition());
    }
}
