// R8 name androidx.camera.core.v (kind 2): CameraX's Preview.Builder, as the selfie camera binding (app.dispatch.TaskRunnable
// kind 23, the inlined bindCamera) makes it; b is the builder's mutable options (getMutableConfig()), D(provider) on the
// built Preview is setSurfaceProvider(provider).
@file:JvmName("PreviewBuilderNames")

package androidx.camera.core

import androidx.camera.core.impl.MutableOptionsBundle

/** A new Preview.Builder ([kind] 2 is the preview builder). */
fun v(kind: Int): Preview.Builder = Preview.Builder()

/** getMutableConfig() */
val Preview.Builder.b: MutableOptionsBundle
    get() = mutableConfig as MutableOptionsBundle

/** setSurfaceProvider(provider), on the default executor (the main thread). */
fun Preview.D(provider: Preview.SurfaceProvider?) = setSurfaceProvider(provider)
