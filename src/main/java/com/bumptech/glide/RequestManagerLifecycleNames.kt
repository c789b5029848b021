package com.bumptech.glide

import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener

// R8 names of Glide's RequestManager members as app.task.TaskRunnable kind 10 (the body of RequestManager's
// addSelfToLifecycle runnable) calls them: c = lifecycle (package-private, reached from this package), j = addListener.

/** RequestManager.lifecycle */
val RequestManager.c: Lifecycle get() = lifecycle

/** Lifecycle.addListener(listener) */
fun Lifecycle.j(listener: LifecycleListener) = addListener(listener)
