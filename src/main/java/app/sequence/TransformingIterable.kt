package app.sequence

import app.iteration.TransformingIterator

/** Sequence of the items of [source], each passed through [transformer]. */
class TransformingIterable<T, R>(val source: Sequence<T>, val transformer: (T) -> R) : Sequence<R> {
    /**
     * Each call creates a new iterator over this sequence.
     */
    override fun iterator(): Iterator<R> {
        return TransformingIterator(this)
    }
}
