package pools

import com.bumptech.glide.util.pool.FactoryPools

/** Glide's factory-pool parts for pools of any object. */
typealias InstanceFactory = FactoryPools.Factory<Any?>
typealias Poolable = FactoryPools.Poolable
typealias Resetter = FactoryPools.Resetter<Any?>
