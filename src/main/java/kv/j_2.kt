// R8 name kv.j_2: the Kotlin standard library's SetBuilder (kotlin.collections.builders, internal), the builder
// of buildSet; hf.e_2.h finishes it. Reached as the compiled app reached it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package kv

typealias j_2<E> = kotlin.collections.builders.SetBuilder<E>
