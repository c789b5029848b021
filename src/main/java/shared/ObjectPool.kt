package shared

/** A pool of reusable objects (androidx's Pools.Pool). */
typealias ObjectPool = androidx.core.util.Pools.Pool<Any>
