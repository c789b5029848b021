/*
 * Builds a table from CheerMessageAction ordinals to case numbers: VISIBILITY gives 1, DELETE
 * gives 2, and any other constant stays 0; a constant missing at run time is skipped.
 */
package app.mibenix;

import nu.veldezo.event_core.feature.mibenix.cheers.CheerMessageAction;

public abstract class CheerMessageActionMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$feature$mibenix$cheers$CheerMessageAction;

    static {
        int[] map = new int[CheerMessageAction.values().length];
        try {
            map[CheerMessageAction.VISIBILITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CheerMessageAction.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$feature$mibenix$cheers$CheerMessageAction = map;
    }
}
