package app.dispatch6;

import androidx.compose.foundation.text.TextAutoSize;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;

/**
 * Written new: Compose's step-based text auto-size (TextAutoSize.StepBased(min, max), default step) under the
 * invented name the decompiled Java text calls build it by; sizes are packed TextUnit values.
 */
public final class AutoSize {
    private AutoSize() {
    }

    private static final MethodHandle STEP_BASED = Mangled.find(TextAutoSize.Companion.class, "StepBased-vU-0ePk$default",
            TextAutoSize.Companion.class, long.class, long.class, long.class, int.class, Object.class);

    public static TextAutoSize range(long minFontSize, long maxFontSize) {
        return (TextAutoSize) Mangled.call(STEP_BASED, TextAutoSize.Companion, minFontSize, maxFontSize, 0L, 4, null);
    }
}
