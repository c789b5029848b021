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
