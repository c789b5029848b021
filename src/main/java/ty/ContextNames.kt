// kotlin's CoroutineContext.get(key) under the name R8 gave it (`D`; app.flow2.CoroutineTaskLambda kind 13, callers
// import ty.D).
package ty

import kotlin.coroutines.CoroutineContext

fun <E : CoroutineContext.Element> CoroutineContext.D(key: CoroutineContext.Key<E>): E? = get(key)
