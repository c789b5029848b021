@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// The decompiler's names for foundation's scrolling API in a fling's frame block: ScrollDeltaConsumer is the
// ScrollScope the fling scrolls (dispatch(delta) is scrollBy(delta), answering the delta consumed), FlingScope the
// DefaultFlingBehavior that runs it.
package scrolling

import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.ScrollScope

typealias ScrollDeltaConsumer = ScrollScope

typealias FlingScope = DefaultFlingBehavior

/** scrollBy(delta) */
fun ScrollScope.dispatch(delta: Float): Float = scrollBy(delta)
