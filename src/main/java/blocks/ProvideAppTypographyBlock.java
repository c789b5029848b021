/*
 * Keeps the theme, dark flag, colours, content lambda, changed flags and defaults of one
 * AppTypography.ProvideAppTypography call, and each invoke with a composer calls
 * ProvideAppTypography again with exactly those stored values, so the repeated composition gets
 * the same inputs as the first call.
 */
package blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.theme.AppTypography;
import app.theme.TracxColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nu.veldezo.event_core.theme.AppTheme;

/**
 * The restart block of AppTypography.ProvideAppTypography: recomposes it with the arguments of the
 * call that registered it.
 */
public final class ProvideAppTypographyBlock implements Function2 {
    public final AppTheme theme;
    public final boolean isDark;
    public final TracxColors colors;
    public final Function2 content;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ProvideAppTypographyBlock(AppTheme theme, boolean isDark, TracxColors colors, Function2 content, int changed, int defaults, int kind) {
        this.theme = theme;
        this.isDark = isDark;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // The stored changed value gets bit 1 set and goes through updateChangedFlags before the
        // call, while defaults are passed on as stored.
        AppTypography.ProvideAppTypography(theme, isDark, colors, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
