// R8 name yy.s_2: the library's ThreadContextElement (kotlinx.coroutines), which the app's merged fold lambdas
// (DependencyDefinitions 25..27, kotlinx's countAll/findOne/updateState) test elements against. Its R8 member name
// b is updateThreadContext (callers import yy.*).
package yy

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

typealias s_2 = ThreadContextElement<*>

/** updateThreadContext(context): sets the element's thread-local state and returns the old one. */
@Suppress("UNCHECKED_CAST")
fun ThreadContextElement<*>.b(context: CoroutineContext): Any? =
    (this as ThreadContextElement<Any?>).updateThreadContext(context)
