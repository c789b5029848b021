package wy

/**
 * R8 name `wy.p0_2`: kotlinx.coroutines' combine array factory for the fixed-arity combine operators
 * (Combine.kt's nullArrayFactory): `a` answers null, so combineInternal builds the array of latest values itself.
 */
object p0_2 {
    @JvmField
    val a: () -> Array<Any?>? = { null }
}
