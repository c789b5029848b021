package b2

import androidx.compose.foundation.gestures.ScrollableState

/**
 * R8 name b2.o_2: foundation's ScrollableState(consumeScrollDelta) (its default scrollable state): each delta goes to
 * [consumeScrollDelta], which answers the part it consumed (a Float), as app.ui.compose.MenuContentLambda kind 2 builds it.
 */
fun o_2(consumeScrollDelta: (Any?) -> Any?): ScrollableState = ScrollableState { delta -> consumeScrollDelta(delta) as Float }
