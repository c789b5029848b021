package app.ui.click

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.ThemePalette

/**
 * Written new: what an update card of the home feed remembers once (`remember { ClickTracker() }`) and hands to
 * its content: the loading placeholder of the card's image and badge (the compiled cards pass a shimmer here).
 * [placeholder] paints the placeholder colour under the image, so the card shows it until the image has loaded.
 */
class ClickTracker {
    fun placeholder(modifier: Modifier): Modifier = modifier.background(Color(ThemePalette.placeholder.toULong()))
}
