// R8 name h2.u_2: foundation's LazyListState; app.timeline.LazyDefaults kind 5 is rememberLazyListState()'s saveable
// initial value, h2.u_2(0, 0) = LazyListState(firstVisibleItemIndex = 0, firstVisibleItemScrollOffset = 0).
package h2

import androidx.compose.foundation.lazy.LazyListState

typealias u_2 = LazyListState
