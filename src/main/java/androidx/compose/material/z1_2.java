package androidx.compose.material;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** R8 name {@code androidx.compose.material.z1_2}: material's {@code ElevationOverlayKt}; a is LocalElevationOverlay. */
public final class z1_2 {
    private z1_2() {
    }

    /** LocalElevationOverlay */
    public static final ProvidableCompositionLocal<ElevationOverlay> a = ElevationOverlayKt.getLocalElevationOverlay();
}
