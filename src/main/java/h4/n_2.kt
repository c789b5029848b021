package h4

/** R8 name h4.n_2: compose-ui's PathNode.MoveTo(x, y). */
typealias n_2 = androidx.compose.ui.graphics.vector.PathNode.MoveTo
