/*
 * Wraps Compose's size modifiers for callers that pass plain numbers: each function chains one
 * modifier onto the one it is given, turning the number into dp where the library takes a Dp.
 */
package layout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's size modifiers under the names the decompiled code calls (sizes in dp). */
object SizeModifiers {
    /**
     * Built once and shared by every reader; it starts from the empty Modifier.
     */
    val fillMaxSize: Modifier = Modifier.fillMaxSize()

    fun size(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    /**
     * The fraction is not converted to dp: 0.5f fills half the maximum width.
     */
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)
}
