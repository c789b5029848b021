package themelocals;

import app.theme.ThemeColorBoxes;

import kotlin.jvm.functions.Function0;

/**
 * Written new: the default-value factories of the theme's two locals (AppTheme2, ThemeLocals); kind picks
 * which: 20 the app typography (no default: it is provided by the theme), 21 the app colours (the theme's
 * light colours).
 */
public final class ShapeSpec implements Function0 {
    public final int kind;

    public ShapeSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 21) {
            return ThemeColorBoxes.defaultAppColors();
        }
        throw new IllegalStateException("AppTypography is provided by the app theme (AppTheme2.applyTheme)");
    }
}
