/*
 * Builds a table from MessageVisibility ordinals to case numbers: PRIVATE gives 1, PUBLIC gives 2,
 * any other constant stays 0, and a constant missing at run time is skipped.
 */
package app.mibenix;

import nu.veldezo.event_core.data.model.MessageVisibility;

public abstract class MessageVisibilityMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$MessageVisibility;

    static {
        int[] map = new int[MessageVisibility.values().length];
        try {
            map[MessageVisibility.PRIVATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MessageVisibility.PUBLIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$MessageVisibility = map;
    }
}
