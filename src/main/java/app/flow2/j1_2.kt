// R8 name `app.flow2.j1_2`: kotlinx.coroutines' MutableStateFlow (a type only), as the fan hub's screen state reads it.
package app.flow2

typealias j1_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
