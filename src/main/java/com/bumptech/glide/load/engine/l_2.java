package com.bumptech.glide.load.engine;

import androidx.core.util.Pools;

/**
 * R8 name com.bumptech.glide.load.engine.l_2: Glide's DecodeJob, made from the disk cache provider and the job pool
 * (what the decode job pool's factory creates). Glide's DecodeJob and its DiskCacheProvider are package-private, so
 * this is a Java class in Glide's package whose constructor takes the provider untyped (see o_2) and is a DecodeJob.
 */
public final class l_2 extends DecodeJob<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public l_2(Object diskCacheProvider, Pools.Pool pool) {
        super((DecodeJob.DiskCacheProvider) diskCacheProvider, (Pools.Pool<DecodeJob<?>>) pool);
    }
}
