/*
 * Holds a Material colour set plus title and shimmer colours.
 */
package app.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

data class  TracxPlusColors(
    val material: Colors,
    val titleTextColor: Color,
    val shimmerBackgroundColor: Color
   )
