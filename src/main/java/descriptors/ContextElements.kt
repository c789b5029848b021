package descriptors

/**
 * kotlin.coroutines' context and its element under the names ContentLambda kind 12 uses: the fold that
 * writes each element of a combined context into an array (CombinedContext's writeReplace).
 */
typealias Element = kotlin.coroutines.CoroutineContext

typealias NamedElement = kotlin.coroutines.CoroutineContext.Element
