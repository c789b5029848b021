// The modifier node that reads composition locals (app.ui.ViewModelFactoryLambda kind 26, compose-ui's
// fetchPinnableContainer: observeReads { container = currentValueOf(LocalPinnableContainer) }).
package node

typealias NodeTarget = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
