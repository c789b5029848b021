package quirks;

import androidx.camera.core.impl.Quirks;
import androidx.camera.extensions.internal.compat.quirk.DeviceQuirks;

/**
 * The decompiler's name for camera-extensions' DeviceQuirks, as camera.surface.IntermediateSurface reads it
 * ({@code QuirkRegistry.sharedDispatcher.get(CaptureOutputSurfaceOccupiedQuirk.class)}): the device quirks the
 * extensions library loaded.
 */
public final class QuirkRegistry {
    private QuirkRegistry() {
    }

    /** DeviceQuirks.getAll(). */
    public static final Quirks sharedDispatcher = DeviceQuirks.getAll();
}
