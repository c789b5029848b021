package androidx.compose.material3.internal

/**
 * R8 name androidx.compose.material3.internal.q_2: a merged one-argument lambda over a list index. Kind 12 is a lazy
 * list's item key (d0_2's explore list): the key [first] gives the item at the index of the list [second]. Written
 * from its caller; another kind throws, naming itself.
 */
class q_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = when (kind) {
        12 -> (first as (Any?) -> Any).invoke((second as List<*>)[index])
        else -> throw IllegalStateException("q_2 kind $kind is not in the sources")
    }
}
