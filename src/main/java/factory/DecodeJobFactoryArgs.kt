package factory

/** What Glide's decode job factory is built from: the disk cache provider and the job pool. */
class DecodeJobFactoryArgs(@JvmField val diskCacheProvider: Any?, @JvmField val pool: Any?)
