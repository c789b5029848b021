package app.iteration

import app.sequence.TransformingIterable

/**
 * Declared nowhere in the sources: the iterator of [TransformingIterable] (Kotlin's TransformingSequence iterator),
 * passing each item of the source through the transformer as it is read.
 */
class TransformingIterator<T, R>(private val sequence: TransformingIterable<T, R>) : Iterator<R> {
    private val iterator = sequence.source.iterator()

    override fun next(): R = sequence.transformer(iterator.next())

    override fun hasNext(): Boolean = iterator.hasNext()
}
