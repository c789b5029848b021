/*
 * Builds a table once, when the class loads, from each ParticipantState ordinal to a case number
 * from 1 to 9. The order is BEFORE, DURING, RESUMED, PAUSED, AFTER, FINISHED, DID_NOT_FINISH,
 * DISQUALIFIED, DID_NOT_START, for switches over participant states.
 */
package app.db;

import nu.veldezo.event_core.data.model.ParticipantState;

public abstract class ParticipantStateMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ParticipantState;

    static {
        // One slot per constant. A slot stays 0 when its constant is not listed or its field
        // lookup raises NoSuchFieldError, which each try swallows so class loading still
        // completes.
        int[] stateMap = new int[ParticipantState.values().length];
        try {
            stateMap[ParticipantState.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[ParticipantState.DURING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[ParticipantState.RESUMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[ParticipantState.PAUSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[ParticipantState.AFTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[ParticipantState.FINISHED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[ParticipantState.DID_NOT_FINISH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[ParticipantState.DISQUALIFIED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[ParticipantState.DID_NOT_START.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry is set. For example, PAUSED always reads 4 here even if
        // the enum's own order changes.
        $SwitchMap$nu$veldezo$event_core$data$model$ParticipantState = stateMap;
    }
}
