package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/** The decompiler's name for compose-ui's platform CompositionLocals (CompositionLocalsKt). */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** LocalDensity */
    public static final ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
}
