package navigation

/**
 * A predicate of the merged coroutine tasks (androidx.lifecycle.c1_2), called as a suspend (value) -> Boolean
 * (value, continuation): [kind] 2 is shareIn's lazy start, `subscriptionCount.first { it > 0 }`.
 * [arity] is the lambda's arity flag as the caller passes it.
 */
class CountPredicate(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
    @JvmField val arity: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = when (kind) {
        2 -> (value as Int) > 0
        else -> throw IllegalStateException("CountPredicate kind $kind")
    }
}
