package executor

/** An executor of Glide's loads (disk cache, source, unlimited source, animation). */
typealias TaskExecutor = com.bumptech.glide.load.engine.executor.GlideExecutor
