package pool

/** What a pool of reusable buffers asks of its owner: make a new buffer, reset the pool's own state, and check a
 *  buffer handed back before it is kept. */
interface PoolCallbacks<T> {
    fun createBuffer(): T

    fun clear()

    fun validateBuffer(instance: T)
}
