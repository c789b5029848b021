// R8 name g3.d1_2: the compose runtime's MutableIntState; its setter by R8's name (i) is
// app.generated's extension for SwitchLambda.
package g3

import androidx.compose.runtime.MutableIntState

typealias d1_2 = MutableIntState

