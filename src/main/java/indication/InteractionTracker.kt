package indication

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * The interaction flags of an indication as r0_2 case 6 writes them: [flags] holds bit 1 = focused, 2 = hovered,
 * 4 = pressed. Written from its caller.
 */
open class InteractionTracker {
    @JvmField val flags: MutableIntState = mutableIntStateOf(0)
}
