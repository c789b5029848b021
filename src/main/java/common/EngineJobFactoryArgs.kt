package common

/**
 * What Glide's engine job factory is built from: its four executors, the engine job and resource
 * listeners, and the job pool.
 */
class EngineJobFactoryArgs(
    @JvmField val diskCacheExecutor: Any?,
    @JvmField val sourceExecutor: Any?,
    @JvmField val sourceUnlimitedExecutor: Any?,
    @JvmField val animationExecutor: Any?,
    @JvmField val engineJobListener: Any?,
    @JvmField val resourceListener: Any?,
    @JvmField val pool: Any?,
)
