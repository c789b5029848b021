package app.ui.handlers;

import nu.veldezo.event_core.data.model.FilterScreenType;

/**
 * The when-mapping table kotlinc makes for a `when` over FilterScreenType (declared nowhere in the sources; the
 * filter adapter reads it): each entry's ordinal maps to its branch number, from 1 (LOCATIONS).
 */
public final class ScreenTypeSwitchMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$FilterScreenType;

    static {
        int[] map = new int[FilterScreenType.values().length];
        map[FilterScreenType.LOCATIONS.ordinal()] = 1;
        $SwitchMap$nu$veldezo$event_core$data$model$FilterScreenType = map;
    }

    private ScreenTypeSwitchMap() {
    }
}
