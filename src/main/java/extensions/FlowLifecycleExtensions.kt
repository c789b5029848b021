package extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow while the owner is at least started, again each time it starts, and stops
 * with its lifecycle; action runs for each value.
 */
fun <T> Flow<T>.collectWithLifecycle(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { action(it) }
        }
    }

/** The same, with the flow as the first argument. */
@JvmName("collectFlowWithLifecycle")
fun <T> collectWithLifecycle(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    flow.collectWithLifecycle(owner, action)

/** A flow of screen states (loading, loaded, failed) collected as collectWithLifecycle does. */
fun <T> Flow<T>.flowAsStateEvents(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    collectWithLifecycle(owner, action)
