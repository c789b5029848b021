/*
 * Lookup tables from enum ordinal to a case number, for switching over ParticipantState and
 * RaceState. Ordinals that are not listed stay 0. Each store sits in its own try, so a constant
 * missing from the runtime enum only leaves its slot at 0 and the rest of the table is still
 * filled.
 */
package app.participants;

import nu.veldezo.event_core.data.model.ParticipantState;
import nu.veldezo.event_core.data.model.RaceState;

public abstract class ParticipantStateMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ParticipantState;
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceState;

    static {
        int[] is = new int[ParticipantState.values().length];
        try {
            is[ParticipantState.DID_NOT_FINISH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ParticipantState.DISQUALIFIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$ParticipantState = is;
        // The numbering here follows BEFORE, DURING, AFTER, which differs from RaceStateMap, so
        // each switch must use the table it was written against.
        int[] is1 = new int[RaceState.values().length];
        try {
            is1[RaceState.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[RaceState.DURING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[RaceState.AFTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$RaceState = is1;
    }
}
