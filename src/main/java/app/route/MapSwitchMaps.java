/*
 * Builds lookup tables that map the constants of three enums, MapFeatures, MapType and
 * MapViewMode, to small case numbers. Each array is indexed by a constant's ordinal and holds a
 * case number starting at 1, with 0 for any constant not listed. A switch on the array value
 * therefore stays correct if the enum's constants are reordered or new ones are added.
 */
package app.route;

import nu.veldezo.event_core.feature.tracking.MapFeatures;
import nu.veldezo.event_core.feature.tracking.MapType;
import nu.veldezo.event_core.feature.tracking.MapViewMode;

public abstract class MapSwitchMaps {
    public static final int[] $SwitchMap$nu$veldezo$event_core$feature$tracking$MapFeatures;
    public static final int[] $SwitchMap$nu$veldezo$event_core$feature$tracking$MapType;
    public static final int[] $SwitchMap$nu$veldezo$event_core$feature$tracking$MapViewMode;

    static {
        // Sized from values() so every ordinal has a slot; unlisted ordinals keep the default 0
        // and fall to a switch's default branch.
        int[] features = new int[MapFeatures.values().length];
        try {
            // Catching NoSuchFieldError lets initialisation continue if a named constant is absent
            // from the enum at run time, leaving its slot at 0.
            features[MapFeatures.TRAFFIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            features[MapFeatures.WIND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            features[MapFeatures.MUTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$feature$tracking$MapFeatures = features;
        int[] types = new int[MapType.values().length];
        try {
            types[MapType.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            types[MapType.SATELLITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            types[MapType.HYBRID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$feature$tracking$MapType = types;
        int[] viewModes = new int[MapViewMode.values().length];
        try {
            // For example, if HELICOPTER has ordinal 3, then viewModes[3] becomes 4, and a switch
            // reads case 4 for it whatever its position.
            viewModes[MapViewMode.TOP_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            viewModes[MapViewMode.CHASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            viewModes[MapViewMode.LEAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            viewModes[MapViewMode.HELICOPTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$feature$tracking$MapViewMode = viewModes;
    }
}
