@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flows

/** kotlinx.coroutines' flow NULL surrogate, the "no value yet" marker of a running reduce (compared by identity). */
object Markers {
    @JvmField
    val EMPTY: Any = kotlinx.coroutines.flow.internal.NULL
}
