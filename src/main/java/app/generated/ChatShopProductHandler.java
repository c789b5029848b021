package app.generated;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Invented name (declared nowhere in the sources) for what a DisposableEffect block returns: Compose's
 * DisposableEffectResult, whose dispose R8 renamed; the decompiled effects implement it as {@code apply}, which
 * dispose runs (for example ScreenBrightnessEffect restores the window brightness it was given).
 */
public interface ChatShopProductHandler extends DisposableEffectResult {
    void apply();

    @Override
    default void dispose() {
        apply();
    }
}
