package app.sequence

import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to [Sequence.iterator]. */
class IteratorReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Throws ClassCastException when p1 is not a Sequence.
     */
    override fun invoke(p1: Any?): Any? {
        return (p1 as Sequence<*>).iterator()
    }

    /**
     * One shared reference object. Arity 1 counts the receiver, because iterator() takes no
     * arguments.
     */
    companion object {
        @JvmField
        val instance = IteratorReference(1, Sequence::class.java, "iterator", "iterator()Ljava/util/Iterator;", 0)
    }
}
