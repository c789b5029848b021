// The compose runtime's state setters by R8's name (i), as SwitchLambda calls them on androidx.compose.runtime.MutableIntState and androidx.compose.runtime.MutableFloatState.
package app.generated

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

/** intValue = value */
fun MutableIntState.i(value: Int) {
    intValue = value
}

/** floatValue = value */
fun MutableFloatState.i(value: Float) {
    floatValue = value
}
