package com.bumptech.glide.load.engine;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/**
 * R8 name com.bumptech.glide.load.engine.t_2: Glide's EngineJob, made from the four load executors, the engine job and
 * resource listeners and the job pool (what the engine job pool's factory creates). Glide's EngineJob and its listener
 * interfaces are package-private, so this is a Java class in Glide's package whose constructor takes the listeners
 * untyped (see p_2) and is an EngineJob.
 */
public final class t_2 extends EngineJob<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public t_2(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor, GlideExecutor sourceUnlimitedExecutor,
            GlideExecutor animationExecutor, Object engineJobListener, Object resourceListener, Pools.Pool pool) {
        super(diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor,
                (EngineJobListener) engineJobListener, (EngineResource.ResourceListener) resourceListener,
                (Pools.Pool<EngineJob<?>>) pool);
    }
}
