package pool

import androidx.core.util.Pools

/** androidx.core's object pools, holding any object. */
typealias Pool = Pools.Pool<Any>
typealias SimplePool = Pools.SimplePool<Any>
