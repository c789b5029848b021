package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Written new: the background of card-like containers (SharedComposables' clickableContainer): the theme's surface. */
@Composable
fun cardBackgroundColor(): Color = MaterialTheme.colors.surface
