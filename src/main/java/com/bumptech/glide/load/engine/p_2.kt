package com.bumptech.glide.load.engine

/**
 * R8 name com.bumptech.glide.load.engine.p_2: Glide's EngineJobListener / EngineResource.ResourceListener (R8 merged
 * both into the Engine that implements them). Both are package-private in Glide, so Kotlin cannot name them: the
 * callers only cast to it and hand it to t_2 (which casts it in Glide's package), so here it is any object.
 */
typealias p_2 = Any
