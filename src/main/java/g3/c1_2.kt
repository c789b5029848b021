// R8 name g3.c1_2: the compose runtime's MutableFloatState; its setter by R8's name (i) is
// app.generated's extension for SwitchLambda.
package g3

import androidx.compose.runtime.MutableFloatState

typealias c1_2 = MutableFloatState

