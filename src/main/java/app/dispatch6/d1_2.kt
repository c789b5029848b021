@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.dispatch6

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue

/**
 * R8 name app.dispatch6.d1_2: the scrollable state of a text field's scroll (foundation's textFieldScrollable,
 * inlined in app.ui.compose.MenuContentLambda kind 2): [state]'s scrolling, which can scroll forward while the
 * position's offset is below its maximum and backward while it is above 0, as the library's wrapper does.
 */
class d1_2(state: ScrollableState, position: TextFieldScrollerPosition) : ScrollableState by state {
    override val canScrollForward by derivedStateOf { position.offset < position.maximum }

    override val canScrollBackward by derivedStateOf { position.offset > 0f }
}
