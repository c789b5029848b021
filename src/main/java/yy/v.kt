// R8 name yy.v: kotlinx.coroutines' internal ThreadState (ThreadContext.kt), which the library keeps internal, so it
// is written here with the fields its users read: the context (a), the old states (b) and the elements (c), paired
// by slot, and the next free slot (d). DependencyDefinitions kind 27 (updateState) fills it.
package yy

import kotlin.coroutines.CoroutineContext

class v(@JvmField val a: CoroutineContext, n: Int) {
    @JvmField
    val b = arrayOfNulls<Any?>(n)

    @JvmField
    val c = arrayOfNulls<s_2>(n)

    @JvmField
    var d = 0
}
