package com.bumptech.glide.load.engine

/**
 * R8 name com.bumptech.glide.load.engine.o_2: Glide's DecodeJob.DiskCacheProvider. That interface is package-private
 * in Glide, so Kotlin cannot name it: the callers only cast to it and hand it to l_2 (which casts it in Glide's
 * package), so here it is any object.
 */
typealias o_2 = Any
