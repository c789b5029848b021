package app.circuitbreaker

/**
 * Written from its caller: the producer of the circuit-breaker dialog's view-model store owner
 * (LambdaDispatcher2 kind 14 invokes it and casts the result to ViewModelStoreOwner).
 */
typealias CircuitOwnerLambda = () -> Any?
