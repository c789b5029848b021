package com.bumptech.glide

// R8 name com.bumptech.glide.m_2: Glide's RequestManager (the big-image loader's requests; its lifecycle
// listener registration). The R8 member names its callers use are written beside those callers.
typealias m_2 = RequestManager
