package app.provider

/**
 * Written from its caller: the producer of a view-model store owner (LambdaDispatcher2 kind 22 invokes it
 * and casts the result to ViewModelStoreOwner).
 */
typealias ViewModelProviderLambda = () -> Any?
