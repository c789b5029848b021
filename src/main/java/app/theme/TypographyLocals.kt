package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local of the app's TracxTypography; the app's theme provides it to the screens that read it. */
object TypographyLocals {
    @JvmField
    val tracx: ProvidableCompositionLocal<TracxTypography> =
        staticCompositionLocalOf { error("No TracxTypography provided") }
}
