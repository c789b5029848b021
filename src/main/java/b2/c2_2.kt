package b2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** R8 name b2.c2_2: foundation's scrollable modifier file (ScrollableKt), as app.ui.compose.MenuContentLambda calls it. */
object c2_2 {
    /**
     * modifier.scrollable(state, orientation, enabled, reverseDirection, interactionSource) with the default fling
     * behaviour ([defaults] is the compiled call's default-argument mask).
     */
    @Suppress("UNUSED_PARAMETER")
    fun b(
        modifier: Modifier,
        state: ScrollableState,
        orientation: Orientation,
        enabled: Boolean,
        reverseDirection: Boolean,
        interactionSource: MutableInteractionSource?,
        defaults: Int,
    ): Modifier = modifier.scrollable(state, orientation, enabled, reverseDirection, interactionSource = interactionSource)
}
