/*
 * Maps each ImageOverlayType ordinal to a case number for switches over that enum: TIMELINE 1,
 * TRACKING 2, ROUTE 3. Any other constant stays 0, and a constant missing at runtime is skipped
 * through the caught NoSuchFieldError.
 */
package app.overlay;

import nu.veldezo.event_core.feature.image_overlay.ImageOverlayType;

public abstract class OverlayTypeSwitchMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$feature$image_overlay$ImageOverlayType;

    static {
        int[] map = new int[ImageOverlayType.values().length];
        try {
            map[ImageOverlayType.TIMELINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImageOverlayType.TRACKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImageOverlayType.ROUTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$feature$image_overlay$ImageOverlayType = map;
    }
}
