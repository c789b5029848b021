// R8 name `jv.x_2`: Kotlin's EmptySet (kotlin.collections); `a` is its INSTANCE, typed so that it fits any Set<T>.
package jv

object x_2 {
    @JvmField
    val a: Set<Nothing> = emptySet()
}
