package tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Declared nowhere in the sources: the suspend lambda ReplayViewModel launches first in its init,
 * `ReplayCacheLoader(2, null, 2)`. It captures nothing (no view model, no repository), so it can load nothing the
 * view model keeps: the replay passings are loaded by loadReplayPassings and the chart model (replayCache) is filled
 * by ReplayCollector. Nothing fits it, so it is a job that does nothing and returns at once.
 */
@Suppress("UNUSED_PARAMETER")
fun ReplayCacheLoader(kind: Int, completion: Continuation<*>?, arity: Int): suspend CoroutineScope.() -> Unit = {}
