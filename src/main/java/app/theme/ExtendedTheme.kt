package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * Written new from its readers (the participant screens): the theme's extra colours and text styles beyond the
 * Material ones, read through [LocalExtendedColors] and [LocalExtendedTypography]. Without a provider the
 * defaults below apply: muted text in the neutral grey, and title / subtitle / caption sizes.
 */
@Immutable
data class ExtendedColors(val textMuted: Color) {
    /** The chart data labels' colour (WeatherForecastLambda), packed: the muted text colour. */
    val labelColor: Long get() = textMuted.value.toLong()
}

@Immutable
data class ExtendedTypography(val title: TextStyle, val subtitle: TextStyle, val caption: TextStyle)

val LocalExtendedColors = staticCompositionLocalOf { ExtendedColors(textMuted = AppColors.neutral) }

val LocalExtendedTypography = staticCompositionLocalOf {
    ExtendedTypography(
        title = TextStyle(fontSize = 16.sp),
        subtitle = TextStyle(fontSize = 14.sp),
        caption = TextStyle(fontSize = 12.sp),
    )
}
