package theme;

import androidx.compose.runtime.Composer;
import app.theme.AppTypography;
import app.theme.TracxColors;
import kotlin.jvm.functions.Function2;
import nu.veldezo.event_core.theme.AppTheme;

/**
 * The facade of the app's theme composable under the name the DI graph's preview definitions call it by
 * (ThemeKt.AppTheme(theme, isDark, colors, content, composer, changed, defaults)). Its body is the app's theme
 * composable with that very signature, AppTypography.ProvideAppTypography, so this only forwards.
 */
public final class ThemeKt {
    private ThemeKt() {
    }

    public static void AppTheme(AppTheme theme, boolean isDark, TracxColors colors, Function2 content, Composer composer,
            int changed, int defaults) {
        AppTypography.ProvideAppTypography(theme, isDark, colors, content, composer, changed, defaults);
    }
}
