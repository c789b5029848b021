/*
 * Holds one shared NullableSlotFactory, built once at class load from a ShapeSpec constructed with
 * 14.
 */
package app.config;

import app.generated.NullableSlotFactory;
import specs.ShapeSpec;

public abstract class CameraDefaults {
    public static final NullableSlotFactory DEFAULT_INSTANCE;

    static {
        ShapeSpec spec = new ShapeSpec(14);
        DEFAULT_INSTANCE = new NullableSlotFactory(spec);
    }
}
