// kotlinx.coroutines' Flow and FlowCollector under the R8 names this package's decompiled flow code uses with a type
// argument (i_2<T>, j_2<T>; the untyped wy.i_2/wy.j_2 carry R8's collect/emit names c and k as extensions).
package app.flow2

typealias i_2<T> = kotlinx.coroutines.flow.Flow<T>
typealias j_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
