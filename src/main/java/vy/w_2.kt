// R8 name `vy.w_2`: kotlinx.coroutines' ProducerScope (package kotlinx.coroutines.channels is `vy`), a type only.
package vy

typealias w_2<E> = kotlinx.coroutines.channels.ProducerScope<E>
