package n4

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.DelegatableNode

/** R8 name `n4.i_2`: compose-ui's nested-scroll node for [connection] (nestedScrollModifierNode; null: its own dispatcher). */
fun i_2(connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): DelegatableNode =
    nestedScrollModifierNode(connection, dispatcher)
