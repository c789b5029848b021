// R8 name `wy.j1_2`: kotlinx.coroutines' MutableStateFlow (a type only).
package wy

typealias j1_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
