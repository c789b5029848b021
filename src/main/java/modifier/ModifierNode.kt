// compose-ui's Modifier.Node under the name the semantics walk of app.dispatch2.SwitchLambda gives it
// (the same class as ElementNode).
package modifier

typealias ModifierNode = androidx.compose.ui.Modifier.Node
