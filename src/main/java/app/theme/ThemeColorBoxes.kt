@file:JvmName("ThemeColorBoxes")

package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Written new: a Color (0xAARRGGBB) as an object, so that Java theme classes (AppColors) can hold
 * colours as Color-typed fields that Kotlin code reads as Color.
 */
fun boxedColor(argb: Long): Any = Color(argb)
