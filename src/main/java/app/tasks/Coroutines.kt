package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** A started countdown or other cancellable coroutine (kotlinx.coroutines.Job), as the program list keeps them. */
typealias CancellableJob = Job

/** kotlinx.coroutines.isActive of the scope, under the name the program list's countdown imports. */
val CoroutineScope.isActive: Boolean
    get() = coroutineContext[Job]?.isActive ?: true

/** kotlinx.coroutines.delay, under the name the program list's countdown imports. */
suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
