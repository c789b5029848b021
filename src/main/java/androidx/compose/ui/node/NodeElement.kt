// androidx.compose.ui.node.NodeElement (androidx.compose.material.DraggableElement's supertype): compose-ui's
// ModifierNodeElement over a plain Modifier.Node.
package androidx.compose.ui.node

typealias NodeElement = ModifierNodeElement<androidx.compose.ui.Modifier.Node>
