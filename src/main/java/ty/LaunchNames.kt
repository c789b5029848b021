@file:JvmName("LaunchNames")

package ty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx-coroutines' launch(block) by its R8 name, as app.overscroll.StretchOverscrollNode calls it (ty.C). */
fun CoroutineScope.C(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
