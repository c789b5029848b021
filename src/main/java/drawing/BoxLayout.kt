package drawing

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Modifier.background under the name CommonUtils.ParticipantCardPager calls it by, with the colour
 * as the packed Long value that its decompiled code holds.
 */
object BoxLayout {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)
}
