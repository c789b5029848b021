package androidx.camera.core

/** R8 name androidx.camera.core.u_2: CameraX's CameraX instance. */
typealias u_2 = CameraX

/**
 * CameraX.getInitializeFuture() under R8's name `m` (its field mInitInternalFuture, which the getter returns):
 * app.screen.ActionDispatcher kind 13, the process camera provider's async step that waits for CameraX's init.
 */
val CameraX.m: com.google.common.util.concurrent.ListenableFuture<Void> get() = initializeFuture
