// R8 name androidx.compose.ui.node.j0_2: the library's LayoutNodeDrawScope, the ContentDrawScope a drawWithContent
// block runs in (ContextAction, DispatchFunction); its R8 member b() is drawContent().
package androidx.compose.ui.node

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias j0_2 = ContentDrawScope

/** drawContent() */
fun ContentDrawScope.b() = drawContent()
