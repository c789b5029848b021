/*
 * Builds two int tables, indexed by enum ordinal, that turn each listed ButtonAction and
 * UpdateHeaderType constant into a small case number for switch statements; both are filled once,
 * when the class is initialized.
 */
package app.timeline;

import nu.veldezo.event_core.data.model.ButtonAction;
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType;

// Ordinal lookup tables for switches over ButtonAction and UpdateHeaderType.
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ButtonAction;
    public static final int[] $SwitchMap$nu$veldezo$event_core$feature$timeline$UpdateHeaderType;

    static {
        // Sized by values().length so every ordinal fits; constants not listed keep 0, which
        // matches no case.
        int[] buttonActionMap = new int[ButtonAction.values().length];
        try {
            // A NoSuchFieldError, raised if the constant is absent from the enum at run time, is
            // ignored so the slot just stays 0.
            buttonActionMap[ButtonAction.SELFIE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonActionMap[ButtonAction.LIVE_TRACKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            buttonActionMap[ButtonAction.RANKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            buttonActionMap[ButtonAction.REGISTRATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$ButtonAction = buttonActionMap;
        int[] headerTypeMap = new int[UpdateHeaderType.values().length];
        try {
            headerTypeMap[UpdateHeaderType.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            headerTypeMap[UpdateHeaderType.PARTNERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$feature$timeline$UpdateHeaderType = headerTypeMap;
    }
}
