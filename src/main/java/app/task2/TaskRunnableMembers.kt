package app.task2

import completion.Completer
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging

/*
 * Library members under the names app.task2.TaskRunnable calls them by (R8 names and the names of
 * the merged bodies), each forwarding to the library call it stands for.
 */

/** FirebaseMessaging.a(): the messaging token, fetched and waited for (blockingGetToken). */
internal fun FirebaseMessaging.a(): String = Tasks.await(token)

/** The completer's future gets [value]. */
internal fun Completer.setResult(value: Any?): Boolean = set(value)

/** CameraInfo.cameraState(): the camera's state as live data. */
internal fun androidx.camera.core.CameraInfo.cameraState() = cameraState

/** Resumes the continuation with [value] on [dispatcher]'s current thread, without dispatching. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
internal fun <T> kotlinx.coroutines.CancellableContinuation<T>.resume(
    dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    value: T,
) = with(this) { dispatcher.resumeUndispatched(value) }

/** LiveData.d(): the live data's current value. */
internal fun androidx.lifecycle.LiveData<*>.d(): Any? = value

/** SerialExecutor.scheduleNext(): hands the next queued task to the delegate. */
internal fun app.concurrent.SerialExecutor.scheduleNext() = runNext()
