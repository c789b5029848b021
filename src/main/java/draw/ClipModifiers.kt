@file:JvmName("ClipModifiers")

// Written from its caller (app.compare.ItemContentLambda's placeholder rows call ClipModifiers.clip(modifier, shape)):
// compose's Modifier.clip. No library class stands under this name.
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** modifier.clip(shape) */
fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
