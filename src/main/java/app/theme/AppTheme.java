package app.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;
import theme.ThemeLocals;

/**
 * Written new: the app theme's locals under the name the decompiled Java composables read them by:
 * {@link #localColors} is the app colours (AppColors) local, ThemeLocals.colors.
 */
public final class AppTheme {
    private AppTheme() {
    }

    public static final ProvidableCompositionLocal localColors = ThemeLocals.colors;
}
