package app.modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Declared nowhere in the sources: insets the content by horizontal on the left and right and vertical on the top and bottom (PurchasePlus' header). */
fun Modifier.edgeInsets(horizontal: Dp, vertical: Dp): Modifier = padding(horizontal = horizontal, vertical = vertical)
