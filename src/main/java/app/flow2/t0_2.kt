// R8 name `app.flow2.t0_2`: kotlinx.coroutines' ReadonlyStateFlow (internal), the read-only view of a
// MutableStateFlow that asStateFlow() returns, as the fan hub's feed state (CheerFeedState, Java) constructs it;
// the library logic is this delegation.
package app.flow2

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class t0_2<T>(flow: StateFlow<T>) : StateFlow<T> by flow
