@file:JvmName("ThemeColorBoxes")

package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Written new: a Color (0xAARRGGBB) as an object, so that Java theme classes (AppColors) can hold
 * colours as Color-typed fields that Kotlin code reads as Color.
 */
fun boxedColor(argb: Long): Any = Color(argb)

/** Written new: the packed primary colour of a material Colors (for Java theme classes: AppColors). */
fun primaryOf(colors: androidx.compose.material.Colors): Long = colors.primary.value.toLong()

/**
 * Written new: an AppColors instance's accent, as composables provided with the theme read it
 * (`(local as AppColors).accent`): the theme's primary. The static AppColors.accent stays the swatch.
 */
val AppColors.accent: Long get() = primary

/**
 * Written new: the app colours outside the theme's provider, as AppTheme2 builds them: light material
 * colours with the orange primary (0xFFFF8000), white titles, light grey shimmer.
 */
fun defaultAppColors(): AppColors = AppColors(
    androidx.compose.material.lightColors(primary = Color(0xFFFF8000)),
    Color.White.value.toLong(), Color.LightGray.value.toLong()
)

/** Written new: the packed colour of a text style (for Java theme classes: AppTypography). */
fun colorOf(style: androidx.compose.ui.text.TextStyle): Long = style.color.value.toLong()
