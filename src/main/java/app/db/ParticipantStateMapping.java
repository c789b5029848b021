/*
 * Builds an array indexed by ParticipantState ordinal. It gives nine states the case numbers 1 to
 * 9 in this order: BEFORE, DURING, RESUMED, PAUSED, AFTER, FINISHED, DID_NOT_FINISH, DISQUALIFIED,
 * DID_NOT_START. Any other slot stays 0.
 */
package app.db;

import nu.veldezo.event_core.data.model.ParticipantState;

public abstract class ParticipantStateMapping
{
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ParticipantState;

    static
    {
        // Case numbers do not follow ordinals: if PAUSED had ordinal 8, slot 8 would hold 4. Each
        // constant is set in its own try, so a missing one skips only its own slot.
        int[] ordinals = new int[ParticipantState.values().length];
        try {
            ordinals[ParticipantState.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ParticipantState.DURING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ParticipantState.RESUMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ParticipantState.PAUSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ParticipantState.AFTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ParticipantState.FINISHED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ParticipantState.DID_NOT_FINISH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ParticipantState.DISQUALIFIED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ParticipantState.DID_NOT_START.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$ParticipantState = ordinals;
    }
}
