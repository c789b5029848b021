package com.bumptech.glide.load.engine

// R8 name com.bumptech.glide.load.engine.c_2: Glide's ActiveResources.ResourceWeakReference (the weak reference to an
// active resource that the reference queue hands back), as app.task.TaskRunnable kind 11 casts it. That class is
// package-private, so the name stands for its public supertype.
typealias c_2 = java.lang.ref.WeakReference<*>
