// R8 name `o5.p_2`: compose-ui's view-interop bring-into-view node (androidx.compose.ui.viewinterop.BringIntoViewNode,
// private to the library), as app.base.MultiLambda kind 26 (a copy of its requester lambda) reads it: n = isAttached,
// I0() = the node's coroutineScope. The library class is private, so the type here is the Modifier.Node it extends
// (the public members of its supertype).
package o5

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

typealias p_2 = Modifier.Node

/** isAttached */
val Modifier.Node.n: Boolean get() = isAttached

/** coroutineScope */
fun Modifier.Node.I0(): CoroutineScope = coroutineScope
