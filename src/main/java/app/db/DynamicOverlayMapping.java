/*
 * Builds an array indexed by DynamicOverlayType ordinal that maps TRACX to 1 and JUICHMOMENT to 2,
 * leaving any other slot at 0.
 */
package app.db;

import nu.veldezo.event_core.data.model.DynamicOverlayType;

public abstract class DynamicOverlayMapping
{
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$DynamicOverlayType;

    static
    {
        // The array is sized from values(), so each constant present at runtime has a slot, even
        // one that gets no number below.
        int[] ordinals = new int[DynamicOverlayType.values().length];
        try {
            ordinals[DynamicOverlayType.TRACX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DynamicOverlayType.JUICHMOMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$DynamicOverlayType = ordinals;
    }
}
