/*
 * Fills two int tables when the class loads. They map GpsTrackingService.Type and GpsSessionState
 * ordinals to fixed case numbers for switches over those enums, and an entry left at 0 matches no
 * case.
 */
package app.db;

import nu.veldezo.event_core.data.model.GpsSessionState;
import nu.veldezo.event_core.gps_tracking.GpsTrackingService;

public abstract class GpsSwitchMaps {
    public static final int[] $SwitchMap$nu$veldezo$event_core$gps_tracking$GpsTrackingService$Type;
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$GpsSessionState;

    static {
        // Sized by values().length so any ordinal is a valid index. DISTANCE gets 1 and TIMELINE
        // 2, whatever their ordinals are. A constant missing at run time raises NoSuchFieldError,
        // which is caught so its slot stays 0.
        int[] typeMap = new int[GpsTrackingService.Type.values().length];
        try {
            typeMap[GpsTrackingService.Type.DISTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[GpsTrackingService.Type.TIMELINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$gps_tracking$GpsTrackingService$Type = typeMap;
        int[] sessionStateMap = new int[GpsSessionState.values().length];
        try {
            sessionStateMap[GpsSessionState.Started.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sessionStateMap[GpsSessionState.Paused.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$GpsSessionState = sessionStateMap;
    }
}
