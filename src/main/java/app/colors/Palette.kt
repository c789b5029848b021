package app.colors

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Theme colours by the name the timeline's button contents read them (declared nowhere in the
 * sources; written from PrimaryButtonContent): [onPrimary], the colour drawn on the primary colour.
 */
object Palette {
    val onPrimary: Color
        @Composable
        get() = MaterialTheme.colors.onPrimary
}
