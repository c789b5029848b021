// R8 name `jv.v`: Kotlin's EmptyList (kotlin.collections); `a` is its INSTANCE, typed so that it fits any List<T>.
package jv

object v {
    @JvmField
    val a: List<Nothing> = emptyList()
}
