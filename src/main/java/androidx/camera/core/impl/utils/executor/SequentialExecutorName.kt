// R8 name j_2 in camera-core's executor package: the camera's sequential executor (CameraX SequentialExecutor, package-private in
// camera-core, so the public Executor it implements stands for it). Callers (camera2.internal.i0_2, CameraControlState) only pass it
// on and call execute().
package androidx.camera.core.impl.utils.executor

typealias j_2 = java.util.concurrent.Executor
