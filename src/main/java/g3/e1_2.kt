// R8 name g3.e1_2: the compose runtime's MutableLongState (next to MutableFloatState and
// MutableIntState); h() = its getter, as material i0_2's DraveRo video branch reads the player position.
package g3

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

typealias e1_2 = MutableLongState

/** longValue */
fun MutableLongState.h(): Long = longValue
