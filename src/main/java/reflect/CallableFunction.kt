package reflect

/**
 * A callable reference (Kotlin's KFunction), under the name the merged lambdas cast their remembered
 * bound references to (DispatchLambda kind 12) before using them as Function0.
 */
typealias CallableFunction = kotlin.reflect.KFunction<*>
