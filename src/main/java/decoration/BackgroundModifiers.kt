@file:JvmName("BackgroundModifiers")

// Written from its caller (app.compare.ItemContentLambda's placeholder rows call
// BackgroundModifiers.background(modifier, packedColor, shape)): compose's Modifier.background, with the colour packed
// as the compiled call passed it. No library class stands under this name.
package decoration

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** modifier.background(Color(color), shape) */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)
