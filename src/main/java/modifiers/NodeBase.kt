// modifiers.NodeBase (androidx.compose.material.DraggableElement's create/update): compose-ui's Modifier.Node.
package modifiers

typealias NodeBase = androidx.compose.ui.Modifier.Node
