package app.ui.compose2

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * The material colour the statistics row draws its dividers in, at 12% alpha (FlowRowContent kind 0): onSurface, as
 * the library's Divider does (R8 name d, as a Color here because the caller copies it with another alpha).
 */
fun Colors.d(): Color = onSurface
