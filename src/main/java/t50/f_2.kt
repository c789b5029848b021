package t50

import app.generated.NullableSlotFactory
import app.theme.AppTypography2
import app.theme.ThemeTypography

/**
 * R8 name t50.f_2: the theme typography local as compiled code reads it (selection r1_2 kind 3:
 * `composer.consume(f_2.b) as app.theme.ThemeTypography`): [b] is AppTypography2.shapes, whose value is the ThemeTypography.
 */
object f_2 {
    @JvmField
    val b: NullableSlotFactory = AppTypography2.shapes
}
