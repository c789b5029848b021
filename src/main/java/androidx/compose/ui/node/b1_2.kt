// R8 name androidx.compose.ui.node.b1_2: the library's ModifierNodeElement (compose-ui), the element that creates and
// updates a Modifier.Node. R8 renamed its create() to g() and update(node) to l(node); subclasses override those.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

abstract class b1_2 : ModifierNodeElement<Modifier.Node>() {
    /** create() */
    abstract fun g(): Modifier.Node

    /** update(node) */
    abstract fun l(node: Modifier.Node)

    override fun create(): Modifier.Node = g()

    override fun update(node: Modifier.Node) = l(node)
}
