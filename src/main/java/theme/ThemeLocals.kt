package theme

import app.generated.x2_2
import themelocals.ShapeSpec

/**
 * Written new: the theme's composition locals, as composables read them: [colors] holds the app colours
 * (app.theme.AppColors) that AppTheme2 provides (its largeShapes), [typography] the app typography
 * (app.theme.AppTypography, AppTheme2's smallShapes).
 */
object ThemeLocals {
    @JvmField
    val colors: x2_2 = x2_2(ShapeSpec(21))

    @JvmField
    val typography: x2_2 = x2_2(ShapeSpec(20))

    @JvmField
    val localAppColors: x2_2 = colors

    @JvmField
    val LocalAppColors: x2_2 = colors
}

/** Written new: the app typography local (ThemeLocals.typography) under the name the menu composables read. */
object AppTypographyLocals {
    @JvmField
    val LocalAppTypography: x2_2 = ThemeLocals.typography
}

/** Written new: the app typography local (ThemeLocals.typography) under the name the Koin previews read. */
object TypographyKt {
    @JvmField
    val LocalAppTypography: x2_2 = ThemeLocals.typography
}
