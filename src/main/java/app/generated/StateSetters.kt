// The compose runtime's state setters by R8's name (i), as SwitchLambda calls them on g3.d1_2 and g3.c1_2.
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
