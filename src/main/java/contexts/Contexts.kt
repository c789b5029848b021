package contexts

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Kotlin's coroutine context and its parts under the names R8 gave them in the code. */
typealias ContextChain = CoroutineContext
typealias ContextElement = CoroutineContext.Element
typealias EmptyChain = EmptyCoroutineContext
typealias Interceptor = ContinuationInterceptor
typealias InterceptorKey = ContinuationInterceptor.Key

/**
 * The context holding left's elements with element added last (Kotlin's CombinedContext, which it
 * keeps internal; the element comes first here, as the code passes it).
 */
fun CombinedChain(element: CoroutineContext.Element, left: CoroutineContext): CoroutineContext =
    left + element
