// blocks.NodeElement (app.forgotpassword.SwitchProvider kind 17, handed to androidx.compose.ui.node.l_2.k =
// invalidateDraw): compose-ui's DrawModifierNode.
package blocks

typealias NodeElement = androidx.compose.ui.node.DrawModifierNode
