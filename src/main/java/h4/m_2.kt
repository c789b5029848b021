package h4

/** R8 name h4.m_2: compose-ui's PathNode.LineTo(x, y). */
typealias m_2 = androidx.compose.ui.graphics.vector.PathNode.LineTo
