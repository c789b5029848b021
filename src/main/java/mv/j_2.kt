// R8 name mv.j_2: kotlin.coroutines.EmptyCoroutineContext; `a` is its INSTANCE (the context passed to liveData {} and
// runBlocking-style builders: m1_2.l(j_2.a, ...), a0_2.G(j_2.a, ...)).
package mv

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object j_2 {
    @JvmField
    val a: CoroutineContext = EmptyCoroutineContext
}
