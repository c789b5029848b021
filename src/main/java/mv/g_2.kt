// R8 name mv.g_2: kotlin.coroutines.CoroutineContext.Element, the element type of the context folds (DependencyDefinitions
// 25..27, kotlinx's ThreadContext countAll/findOne/updateState).
package mv

typealias g_2 = kotlin.coroutines.CoroutineContext.Element
