/*
 * Groups the eight text styles of one typography scale as a data class with value equality.
 */
package app.theme

import androidx.compose.ui.text.TextStyle

data class TracxPlusTypography(
    val displayXl60: TextStyle,
    val displayMd36: TextStyle,
    val textXl20: TextStyle,
    val textLg18: TextStyle,
    val textMd16: TextStyle,
    val textSm14: TextStyle,
    val textSs12: TextStyle,
    val textSs06: TextStyle,)
