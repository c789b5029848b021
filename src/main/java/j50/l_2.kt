// R8 name `j50.l_2`: the suspend lambda that app.base.MultiLambda kind 26 launches, `l_2(20, node, rect, null)`: a copy
// of the view-interop bring-into-view requester's block, which asks the node's ancestors to bring [value] (a Rect, or
// null for the node's whole bounds) into view (the public DelegatableNode.bringIntoView). Written from its caller; kind
// 20 is the only kind named. The continuation slot is always null at the call.
package j50

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun l_2(kind: Int, target: Any?, value: Any?, continuation: Continuation<*>?): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {
        (target as DelegatableNode).bringIntoView { value as Rect? }
    }
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
