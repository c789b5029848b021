// Written from its callers; no library class was found for it under this name. R8 name of a
// subcomposition slot's state (the node state of SubcomposeLayout's subcompositions, private in compose-ui):
// c = its composition (null before it is composed), d = forceRecompose, g = whether the slot is active.
package androidx.compose.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReusableComposition
import androidx.compose.runtime.mutableStateOf

class g0_2(@JvmField var c: ReusableComposition?) {
    @JvmField
    var d: Boolean = false

    @JvmField
    val g: MutableState<Boolean> = mutableStateOf(true)
}

/** release(): deactivates the slot's composition so that it can be reused (ReusableComposition.deactivate). */
fun ReusableComposition.release() = deactivate()
