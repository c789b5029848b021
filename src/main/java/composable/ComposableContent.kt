package composable

/**
 * The Compose runtime's ComposableLambda (a composable lambda, invoked with its parameters, the composer and the
 * change flags) under the name app.lambda.DispatchLambda casts its captured content to.
 */
typealias ComposableContent = androidx.compose.runtime.internal.ComposableLambda
