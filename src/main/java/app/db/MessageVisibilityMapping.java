/*
 * Builds an array indexed by MessageVisibility ordinal that maps PRIVATE to 1 and PUBLIC to 2,
 * leaving any other slot at 0.
 */
package app.db;

import nu.veldezo.event_core.data.model.MessageVisibility;

public abstract class MessageVisibilityMapping
{
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$MessageVisibility;

    static
    {
        // Each assignment sits in its own try, so if one constant is missing at runtime, only that
        // slot stays 0.
        int[] ordinals = new int[MessageVisibility.values().length];
        try {
            ordinals[MessageVisibility.PRIVATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageVisibility.PUBLIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$MessageVisibility = ordinals;
    }
}
