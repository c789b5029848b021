/*
 * Builds, once at class load, a table indexed by ordinal that turns SearchWidgetState values into
 * switch labels: CLOSED maps to 1, OPENED to 2, and any other constant stays 0.
 */
package app.ui.compose;

import nu.veldezo.event_core.data.model.SearchWidgetState;

public abstract class SearchWidgetStateMapping {

    // Maps SearchWidgetState ordinals to switch case labels.
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$SearchWidgetState;

    static {
        int[] mapping = new int[SearchWidgetState.values().length];
        try {
            mapping[SearchWidgetState.CLOSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchWidgetState.OPENED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$SearchWidgetState = mapping;
    }
}
