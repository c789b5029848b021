package h4

/** R8 name h4.u_2: compose-ui's PathNode.RelativeLineTo(dx, dy). */
typealias u_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
