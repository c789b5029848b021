// Invented name tasks.TaskName: kotlinx.coroutines' CoroutineName, read from a continuation's context by its key
// (TaskName.KEY = CoroutineName.Key) in app.motion.RequestInfo's toString.
package tasks

import kotlinx.coroutines.CoroutineName

typealias TaskName = CoroutineName

/** CoroutineName.Key */
val CoroutineName.Key.KEY: CoroutineName.Key get() = this
