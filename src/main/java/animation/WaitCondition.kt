package animation

/**
 * A predicate of the merged coroutine tasks (androidx.lifecycle.c1_2), called as a suspend (value) -> Boolean
 * (value, continuation): [kind] 2 is the infinite transition's wait `first { it > 0f }` on the motion duration
 * scale, accepting the first non-zero scale.
 */
class WaitCondition(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = when (kind) {
        2 -> (value as Float) > 0f
        else -> throw IllegalStateException("WaitCondition kind $kind")
    }
}
