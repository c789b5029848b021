package h4

/** R8 name h4.j_2: compose-ui's vector PathNode. */
typealias j_2 = androidx.compose.ui.graphics.vector.PathNode
