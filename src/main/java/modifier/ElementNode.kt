// The decompiler's name for compose-ui's Modifier.Node, the node a modifier element (b1_2) creates and updates.
package modifier

typealias ElementNode = androidx.compose.ui.Modifier.Node
