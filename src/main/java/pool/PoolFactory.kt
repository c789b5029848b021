package pool

/** Creates the objects a pool hands out when it has none to reuse. */
fun interface PoolFactory {
    fun createEngine(): Any
}
