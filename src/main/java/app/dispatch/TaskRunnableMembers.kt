package app.dispatch

import android.util.Size
import android.view.Surface
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.core.util.Consumer
import java.util.concurrent.Executor

/*
 * CameraX members under the names app.dispatch.TaskRunnable calls them by (the R8 names of the
 * merged bodies), each forwarding to the library call it stands for.
 */

/** SurfaceRequest.e: whether the request is for the primary camera. */
internal val SurfaceRequest.e: Boolean
    get() = isPrimary

/** SurfaceRequest.b: the requested resolution. */
internal val SurfaceRequest.b: Size
    get() = resolution

/** SurfaceRequest.a(surface, executor, listener): provideSurface. */
internal fun SurfaceRequest.a(surface: Surface, executor: Executor, listener: Consumer<SurfaceRequest.Result>) =
    provideSurface(surface, executor, listener)

/** SurfaceRequest.b(executor, listener): setTransformationInfoListener. */
internal fun SurfaceRequest.b(executor: Executor, listener: SurfaceRequest.TransformationInfoListener) =
    setTransformationInfoListener(executor, listener)

/** The output's surface, with a listener told when the output must be closed. */
internal fun SurfaceOutput.createSurface(executor: Executor, listener: Consumer<SurfaceOutput.Event>): Surface =
    getSurface(executor, listener)

/** Resumes the continuation with [value] on [dispatcher]'s current thread, without dispatching. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
internal fun <T> kotlinx.coroutines.CancellableContinuation<T>.resume(
    dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    value: T,
) = with(this) { dispatcher.resumeUndispatched(value) }
