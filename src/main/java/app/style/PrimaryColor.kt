package app.style

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The theme's primary colour (the cheer dialog's checked box), declared nowhere in the sources. */
@Composable
@ReadOnlyComposable
fun primaryColor(): Color = MaterialTheme.colors.primary
